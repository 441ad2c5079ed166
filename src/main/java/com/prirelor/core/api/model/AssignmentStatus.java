/*
 * Maps the backend's upper-case assignment status strings to constants through Gson's
 * SerializedName, and getStatus gives back that same wire string.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

public enum AssignmentStatus {
    @SerializedName("ACCEPTED")
    Accepted("ACCEPTED"),
    @SerializedName("CLOSED")
    Closed("CLOSED"),
    @SerializedName("COMPLETED")
    Completed("COMPLETED"),
    @SerializedName("INVITED")
    Invited("INVITED"),
    @SerializedName("REJECTED")
    Rejected("REJECTED"),
    @SerializedName("UNINVITED")
    Uninvited("UNINVITED");

    private final String key;

    AssignmentStatus(String key) {
        this.key = key;
    }

    public String getStatus() {
        return key;
    }
}
