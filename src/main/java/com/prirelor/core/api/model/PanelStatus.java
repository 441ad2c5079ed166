/*
 * Maps the backend's upper-case study status strings to constants for Gson, and getKey returns the
 * same string. A status not listed here leaves Panel's status null.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

public enum PanelStatus {
    @SerializedName("ARCHIVED")
    Archived("ARCHIVED"),
    @SerializedName("CLOSED")
    Closed("CLOSED"),
    @SerializedName("DELETED")
    Deleted("DELETED"),
    @SerializedName("DRAFT")
    Draft("DRAFT"),
    @SerializedName("LAUNCHED")
    Launched("LAUNCHED"),
    @SerializedName("TESTING")
    Testing("TESTING");

    private final String key;

    PanelStatus(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
