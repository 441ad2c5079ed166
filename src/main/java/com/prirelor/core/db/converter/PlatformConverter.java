/*
 * Stores a Platform as its key and restores it through findPlatform. A null platform is stored as
 * null.
 */
package com.prirelor.core.db.converter;

import androidx.room.TypeConverter;
import com.prirelor.core.db.model.Platform;

public class PlatformConverter {
    @TypeConverter
    public Platform toPlatform(String value) {
        return Platform.Companion.findPlatform(value);
    }

    @TypeConverter
    public String toString(Platform platform) {
        return platform == null ? null : platform.getKey();
    }
}
