/*
 * Lists the mission states with their upper-case keys and turns a key string back into a state.
 */
package com.prirelor.core.api.model;

public enum MissionStatus {

    Archived("ARCHIVED"),
    Closed("CLOSED"),
    Deleted("DELETED"),
    Draft("DRAFT"),
    Launched("LAUNCHED"),
    Testing("TESTING");

    private final String key;

    MissionStatus(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the status for the given key, which may be null
     */
    public static MissionStatus determineStatus(String status) {
        if (status == null) {
            return null;
        }
        // Upper-cases the input with the default locale before comparing, so "launched" and
        // "LAUNCHED" both give Launched; a string with no match returns null.
        for(MissionStatus missionStatus : MissionStatus.values()) {
            if(missionStatus.getKey().equals(status.toUpperCase())){
                return missionStatus;
            }
        }
        return null;
    }
}
