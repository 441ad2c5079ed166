/*
 * Builds the three notifications the recording service shows, all ongoing, on one low-importance
 * channel, and opening the given pending intent when tapped. Each build registers the channel
 * first, so any of them can be the first posted, and registering again does not reset settings the
 * user changed. The recording notification passes minutes and seconds of elapsed and of the total
 * to its text, so 75 s of 300 s gives 1, 15, 5 and 0, and caps the bar at the total, so 310 of 300
 * shows full.
 */
package com.prirelor.camerakit.screenrecorder

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.prirelor.camerakit.R

/** The foreground notifications shown while the screen is being recorded. */
object ScreenRecordingNotification {
    /**
     * Changing this id makes a new channel and leaves the old one in the system settings.
     */
    private const val CHANNEL_ID = "screen_recording"

    /**
     * Title only, with no progress bar or text.
     */
    fun buildIdleNotification(context: Context, pendingIntent: PendingIntent): Notification =
        builder(context, pendingIntent)
            .setContentTitle(context.getString(R.string.screen_recording_idle_title))
            .build()

    /** [elapsed] and [duration] are seconds; the progress bar fills as elapsed nears duration. */
    fun buildRecordingNotification(context: Context, elapsed: Int, duration: Int, pendingIntent: PendingIntent): Notification =
        builder(context, pendingIntent)
            .setContentTitle(context.getString(R.string.screen_recording_title))
            .setContentText(
                context.getString(R.string.screen_recording_progress, elapsed / 60, elapsed % 60, duration / 60, duration % 60)
            )
            .setProgress(duration, elapsed.coerceAtMost(duration), false)
            .setUsesChronometer(false)
            .build()

    /**
     * No progress bar; posted under the same id, it replaces the recording notification.
     */
    fun buildAutoStoppedNotification(context: Context, pendingIntent: PendingIntent): Notification =
        builder(context, pendingIntent)
            .setContentTitle(context.getString(R.string.screen_recording_auto_stopped_title))
            .setContentText(context.getString(R.string.screen_recording_auto_stopped_text))
            .build()

    private fun builder(context: Context, pendingIntent: PendingIntent): NotificationCompat.Builder {
        // On versions without notification channels this call does nothing.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.screen_recording_channel))
                .build()
        )
        // setOngoing keeps the user from swiping it away, and setOnlyAlertOnce keeps the
        // per-second updates from sounding or vibrating again.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_bk_video_camera)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
    }
}
