/*
 * Holds one part of a mission as mutable fields and turns its separate due date and due time
 * strings into one moment. getDueAt reads only dueDate and dueTime, so changing either changes its
 * next result. It returns null when either string is missing or cannot be parsed.
 */
package com.prirelor.core.db.model

import com.prirelor.core.model.PartType
import java.util.Calendar
import java.util.Date
import timber.log.Timber

/**
 * A model for a single part of a mission.
 */
data class MissionPart(var id: Long,
                  var missionId: Long,
                  var position: Int,
                  var name: String,
                  var instructions: String,
                  var unlocked: Boolean,
                  var requiredSnippets: Int,
                  var createdAt: Date,
                  var updatedAt: Date,
                  var dueDate: String?,
                  var dueTime: String?,
                  var daysToComplete: Int,
                  var platform: Platform?,
                  var partType: PartType = PartType.TextMission
) {

    fun getDueAt(): Date? {
        // Combines the "yyyy-MM-dd" due date and "HH:mm:ss" due time into a date
        // in the device's default time zone.
        return if (dueDate != null && dueTime != null) {
            try {
                val dueAt = Calendar.getInstance()

                val dueDateSplit = dueDate!!.split("-")
                val localDueTimeSplit = dueTime!!.split(":")

                val year = Integer.parseInt(dueDateSplit[0])
                val month = Integer.parseInt(dueDateSplit[1])
                val day = Integer.parseInt(dueDateSplit[2])
                val hour = Integer.parseInt(localDueTimeSplit[0])
                val minutes = Integer.parseInt(localDueTimeSplit[1])
                val seconds = Integer.parseInt(localDueTimeSplit[2])

                // Calendar months start at zero, so a month of "03" becomes 2, which is March.
                // Calendar is lenient by default, so an out-of-range value such as day 32 rolls
                // over into the next month instead of failing. Milliseconds are not set here, so
                // they keep the value taken from the current time when the calendar was created.
                dueAt.set(year, month - 1, day, hour, minutes, seconds)
                return dueAt.time
            } catch (e: Exception) {
                // A short string (which gives an index error) or non-numeric text ends up here.
                // The error is logged and the method gives null instead of throwing.
                Timber.e(e, "Failed to convert dueData and dueTime to a date")
                null
            }
        } else {
            null
        }
    }
}
