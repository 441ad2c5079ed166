/*
 * Converts between Date and epoch milliseconds, so Date(0) becomes 0L and back, with null mapping
 * to null both ways. fromDate returns the same as toLong.
 */
package com.prirelor.core.db.converter;

import androidx.room.TypeConverter;
import java.util.Date;

/**
 * Dates are stored as epoch milliseconds.
 */
public class DateTypeConverter {
    @TypeConverter
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Long fromDate(Date date) {
        return toLong(date);
    }
}
