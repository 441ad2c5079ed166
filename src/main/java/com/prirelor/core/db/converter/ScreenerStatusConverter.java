/*
 * Lets Room store a screener status as its getStatus() text, turn a null status into NULL, and
 * read the text back through ScreenerStatus.determineStatus.
 */
package com.prirelor.core.db.converter;

import androidx.room.TypeConverter;
import com.prirelor.core.db.model.ScreenerStatus;

public class ScreenerStatusConverter {
    @TypeConverter
    public static ScreenerStatus toScreenerStatus(String value) {
        return ScreenerStatus.determineStatus(value);
    }

    @TypeConverter
    public static String toString(ScreenerStatus status) {
        return status == null ? null : status.getStatus();
    }
}
