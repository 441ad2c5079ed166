/*
 * Lists the statuses a scooter can have, each with an exact upper-case key that determineStatus
 * matches.
 */
package com.prirelor.core.api.model;

public enum ScooterStatus {
  Draft("DRAFT"), Review("REVIEW"), Launched("LAUNCHED"),
  Closed("CLOSED"), Archived("ARCHIVED"), Deleted("DELETED"), Testing("TESTING");

  private final String key;

  ScooterStatus(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  /**
   * Matching is exact and case-sensitive: "LAUNCHED" yields Launched, while "launched", null or an
   * unknown key yields null.
   */
  public static ScooterStatus determineStatus(String status) {
    for (ScooterStatus s : ScooterStatus.values()) {
      if (s.getKey().equals(status)) {
        return s;
      }
    }
    return null;
  }
}
