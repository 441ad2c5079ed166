/*
 * Lets Room store a scooter type as its key text and read the type back through
 * ScooterType.determineScooterType.
 */
package com.prirelor.core.db.converter;

import androidx.room.TypeConverter;
import com.prirelor.core.db.model.ScooterType;

public class ScooterTypeConverter {
    /**
     * These converters are instance methods, so Room must create the class, which works through
     * its implicit no-argument constructor.
     */
    @TypeConverter
    public ScooterType toScooterType(String value) {
        return ScooterType.determineScooterType(value);
    }

    @TypeConverter
    public String toString(ScooterType type) {
        return type == null ? null : type.getKey();
    }
}
