/*
 * Lets Room store PartMode as its mode string; reading uses determinePartMode, and a null result
 * throws NullPointerException.
 */
package com.prirelor.core.db.converter

import androidx.room.TypeConverter
import com.prirelor.core.db.model.PartMode

class PartModeConverter {
    @TypeConverter
    fun toString(partMode: PartMode): String {
        return partMode.mode
    }

    @TypeConverter
    fun toPartMode(value: String): PartMode {
        return PartMode.determinePartMode(value)!!
    }
}
