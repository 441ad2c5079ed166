/*
 * Maps the AUTOMATIC and MANUAL wire strings to constants for Gson, and getKey returns that same
 * string.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

public enum PartMode {
    @SerializedName("AUTOMATIC")
    Automatic("AUTOMATIC"),
    @SerializedName("MANUAL")
    Manual("MANUAL");

    private final String key;

    PartMode(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
