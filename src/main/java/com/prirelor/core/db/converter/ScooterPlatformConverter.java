/*
 * Stores a ScooterPlatform as its platform string and restores it through findPlatform. Null skips
 * the lookup in both directions and stays null.
 */
package com.prirelor.core.db.converter;

import androidx.room.TypeConverter;
import com.prirelor.core.api.model.ScooterPlatform;

public class ScooterPlatformConverter {
    @TypeConverter
    public ScooterPlatform toScooterPlatform(String value) {
        return value == null ? null : ScooterPlatform.Companion.findPlatform(value);
    }

    @TypeConverter
    public String toString(ScooterPlatform platform) {
        return platform == null ? null : platform.getPlatform();
    }
}
