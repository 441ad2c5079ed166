/*
 * Converts scooter statuses to and from the text Room stores. Reading is left to
 * ScooterStatus.determineStatus, and writing stores getStatus(), with null kept as null.
 */
package com.prirelor.core.db.converter;

import androidx.room.TypeConverter;
import com.prirelor.core.db.model.ScooterStatus;

public class ScooterStatusConverter {
    @TypeConverter
    public static ScooterStatus toScooterStatus(String value) {
        return ScooterStatus.determineStatus(value);
    }

    @TypeConverter
    public static String toString(ScooterStatus status) {
        // A null status is written as SQL NULL, so getStatus() is only called on a real value.
        return status == null ? null : status.getStatus();
    }
}
