/*
 * Lists the interview states. Each constant's @SerializedName lets Gson map a JSON string such as
 * "SCHEDULED" to its constant, and determineStatus does the same mapping for strings supplied in
 * code.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

public enum InterviewStatus {

    @SerializedName("ACCEPTED")
    Accepted("ACCEPTED"),
    @SerializedName("CLOSED")
    Closed("CLOSED"),
    @SerializedName("COMPLETED")
    Completed("COMPLETED"),
    @SerializedName("CREATED")
    Created("CREATED"),
    @SerializedName("INVITED")
    Invited("INVITED"),
    @SerializedName("REJECTED")
    Rejected("REJECTED"),
    @SerializedName("SCHEDULED")
    Scheduled("SCHEDULED"),
    @SerializedName("STARTED")
    Started("STARTED");

    private final String key;

    InterviewStatus(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the status for the given key, which may be null
     */
    public static InterviewStatus determineStatus(String status) {
        // Matching is exact and case-sensitive: "STARTED" gives Started, while "started", an
        // unknown value or null all give null, so callers must handle a null result.
        if (status == null) {
            return null;
        }
        switch (status) {
            case "CREATED":
                return Created;
            case "INVITED":
                return Invited;
            case "ACCEPTED":
                return Accepted;
            case "REJECTED":
                return Rejected;
            case "SCHEDULED":
                return Scheduled;
            case "STARTED":
                return Started;
            case "COMPLETED":
                return Completed;
            case "CLOSED":
                return Closed;
            default:
                return null;
        }
    }

    /**
     * Wraps the key, as in InterviewStatus{key='CLOSED'}; use getKey() when the bare key string is
     * needed.
     */
    @Override
    public String toString() {
        return "InterviewStatus{" +
                "key='" + key + '\'' +
                '}';
    }
}
