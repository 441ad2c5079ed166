/*
 * Turns a duration in seconds into localized plural text for seconds only, whole minutes only, or
 * both.
 */
package com.prirelor.camerakit

import android.content.Context

object DurationFormatter {

    fun FormatMinutesSecondsForDisplay(context: Context, durationInSeconds: Int): String {
        val minutes: Int = durationInSeconds / 60
        val seconds: Int = durationInSeconds % 60
        // Example: 45 gives 0 minutes, so only "45 seconds"; 120 gives 2 minutes and 0 seconds, so
        // only minutes; 125 gives both, joined by a space.
        return if (minutes == 0) {
            context.resources.getQuantityString(R.plurals.seconds, seconds, seconds)
        } else if (seconds == 0) {
            context.resources.getQuantityString(R.plurals.minutes_whole, minutes, minutes)
        } else {
            val minutesFormatted = context.resources.getQuantityString(R.plurals.minutes_whole, minutes, minutes)
            val secondsFormatted = context.resources.getQuantityString(R.plurals.seconds, seconds, seconds)
            String.format("%s %s", minutesFormatted, secondsFormatted)
        }

    }
}
