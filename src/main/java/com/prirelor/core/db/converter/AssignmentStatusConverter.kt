/*
 * Lets Room store AssignmentStatus as its status string and read it back through determineStatus;
 * a null result from that lookup throws NullPointerException.
 */
package com.prirelor.core.db.converter

import androidx.room.TypeConverter
import com.prirelor.core.db.model.AssignmentStatus

class AssignmentStatusConverter {
    @TypeConverter
    fun toString(status: AssignmentStatus): String {
        return status.status
    }

    @TypeConverter
    fun toMissionStatus(value: String): AssignmentStatus {
        return AssignmentStatus.determineStatus(value)!!
    }
}
