/*
 * Stores a PartType as its integer value and reads it back by scanning all PartType values for a
 * match. An unknown number or null comes back as null.
 */
package com.prirelor.core.db.converter;

import androidx.room.TypeConverter;
import com.prirelor.core.model.PartType;

public class PartTypeConverter {
    @TypeConverter
    public static PartType toPartType(Integer value) {
        if (value == null) return null;
        for (PartType type : PartType.values()) {
            if (type.getValue() == value) return type;
        }
        return null;
    }

    @TypeConverter
    public static Integer toInt(PartType partType) {
        return partType == null ? null : partType.getValue();
    }
}
