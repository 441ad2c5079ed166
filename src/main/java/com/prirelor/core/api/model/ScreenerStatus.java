/*
 * Lists the seven screener states, each paired with an uppercase key string.
 */
package com.prirelor.core.api.model;

public enum ScreenerStatus {
    Draft("DRAFT"),
    Review("REVIEW"),
    Launched("LAUNCHED"),
    Closed("CLOSED"),
    Archived("ARCHIVED"),
    Deleted("DELETED"),
    Testing("TESTING");

    private final String key;

    ScreenerStatus(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Maps an exact uppercase key to its constant, matching getKey of that constant. Null, an
     * unknown string or a different case all return null, so "launched" gives null while
     * "LAUNCHED" gives Launched.
     */
    public static ScreenerStatus determineStatus(String status) {
        if (null == status) {
            return null;
        }
        switch (status) {
            case "DRAFT":
                return Draft;
            case "REVIEW":
                return Review;
            case "LAUNCHED":
                return Launched;
            case "CLOSED":
                return Closed;
            case "ARCHIVED":
                return Archived;
            case "DELETED":
                return Deleted;
            case "TESTING":
                return Testing;
        }
        return null;
    }
}
