package com.prirelor.core.api.model;

/**
 * Each constant carries the upper-case key used by the server.
 */
public enum InterviewStatus {

    Accepted("ACCEPTED"),
    Closed("CLOSED"),
    Completed("COMPLETED"),
    Created("CREATED"),
    Invited("INVITED"),
    Rejected("REJECTED"),
    Scheduled("SCHEDULED"),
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
        if (status == null) {
            return null;
        }
        // Matching is exact and case-sensitive, so "created" gives null, unlike
        // MissionStatus.determineStatus, which upper-cases its input first.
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
            // Unknown keys give null instead of an exception, so callers must handle null both
            // here and for a null input.
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return "InterviewStatus{" +
                "key='" + key + '\'' +
                '}';
    }
}
