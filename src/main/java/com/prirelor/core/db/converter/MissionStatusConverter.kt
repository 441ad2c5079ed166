/*
 * Lets Room store MissionStatus as its status string; reading it back uses determineStatus, and a
 * null result throws NullPointerException.
 */
package com.prirelor.core.db.converter

import androidx.room.TypeConverter
import com.prirelor.core.db.model.MissionStatus

class MissionStatusConverter {
    @TypeConverter
    fun toString(status: MissionStatus): String {
        return status.status
    }

    @TypeConverter
    fun toMissionStatus(value: String): MissionStatus {
        return MissionStatus.determineStatus(value)!!
    }
}
