/*
 * Maps an API Appearance field by field to the db Appearance, with null as the third constructor
 * argument; a null input returns null.
 */
package com.prirelor.core.api.transforms;

import com.prirelor.core.db.model.Appearance;

/**
 * Converts v4 {@link com.prirelor.core.api.model.Appearance} to db {@link Appearance}
 */
public class AppearanceTransform {

  public static Appearance transformToDB(com.prirelor.core.api.model.Appearance appearanceV4) {
    if (appearanceV4 == null) {
      return null;
    }
    return new Appearance(
        appearanceV4.getName(),
        appearanceV4.getUrl(),
        null,
        appearanceV4.getDescription(),
        appearanceV4.getLogoUrl()
    );
  }
}
