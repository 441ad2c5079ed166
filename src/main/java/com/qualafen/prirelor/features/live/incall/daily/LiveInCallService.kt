/*
 * Keeps a live call running as a foreground service. onCreate makes the service foreground at
 * once, with camera and microphone types and a notification that has no tap action. Each start
 * command then repeats the foreground call under the same notification ID. That call adds a tap
 * intent that opens the app's launch activity. When screen sharing is requested, it also adds the
 * media projection type and starts the share on the injected DailySession. The companion's
 * startService packs the extras that onStartCommand requires.
 */
package com.qualafen.prirelor.features.live.incall.daily

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.qualafen.prirelor.R
import com.qualafen.prirelor.features.live.incall.daily.session.DailySession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LiveInCallService : Hilt_LiveInCallService() {

    /**
     * Used here only to start screen sharing once the service is foreground with the projection
     * type.
     */
    @Inject
    lateinit var liveSessionManager: DailySession

    private lateinit var notificationManager: NotificationManagerCompat

    override fun onCreate() {
        super.onCreate()
        notificationManager = NotificationManagerCompat.from(this)
        // Runs before any command is handled, so the service is foreground even before the extras
        // are read.
        ServiceCompat.startForeground(
            this,
            NOTIFICATION_ID,
            buildNotification(),
            buildForegroundServiceType(screenSharing = false)
        )
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // -1 marks a missing extra. The require checks below throw IllegalArgumentException for
        // it, so a start intent without both IDs crashes the service.
        val panelId = intent.getLongExtra(EXTRA_PANEL_ID, -1)
        val interviewId = intent.getLongExtra(EXTRA_INTERVIEW_ID, -1)
        val isScreenSharing = intent.getBooleanExtra(EXTRA_SCREEN_SHARING, false)

        Timber.d(" &^&^&^ onStartCommand - panelId: %s, interviewId: %s, screenSharing: %s", panelId, interviewId, isScreenSharing)


        require(panelId != -1L) { "PanelId extras need to be set!" }
        require(interviewId != -1L) { "InterviewId extras need to be set!" }

        val notification = buildNotification(panelId, interviewId)
        // Reusing NOTIFICATION_ID replaces the notification posted in onCreate rather than adding
        // a second one.
        ServiceCompat.startForeground(
            this,
            NOTIFICATION_ID,
            notification,
            buildForegroundServiceType(isScreenSharing),
        )

        // Posted to the main looper after the foreground call above, so the share starts 200 ms
        // after the service already holds the media projection type.
        if (isScreenSharing) {
            Handler(Looper.getMainLooper()).postDelayed(
                { liveSessionManager.startScreenShare() },
                200
            )
        }

        // The service is not restarted after being killed, so it is never started without its
        // intent.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Example: true gives CAMERA or MICROPHONE or MEDIA_PROJECTION; false gives CAMERA or
     * MICROPHONE.
     */
    private fun buildForegroundServiceType(screenSharing: Boolean): Int {
        return when {
            screenSharing ->
                FOREGROUND_SERVICE_TYPE_SCREEN_SHARING
            else ->
                FOREGROUND_SERVICE_TYPE_DEFAULT
        }
    }

    /**
     * The panel and interview IDs do not reach the notification. Only the launch intent for the
     * fixed package name is wrapped, as an immutable PendingIntent with request code 0.
     */
    private fun buildNotification(panelId: Long, interviewId: Long): Notification {
        val packageName = "com.qualafen.prirelor"
        val notificationIntent = packageManager.getLaunchIntentForPackage(packageName)

        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        return buildNotification(pendingIntent = pendingIntent)
    }

    /**
     * With the default null intent, tapping the notification does nothing; onCreate relies on this
     * form.
     */
    private fun buildNotification(
        pendingIntent: PendingIntent? = null,
    ): Notification {
        val context = this
        // Posts to the "SERVICES" channel and is ongoing, so the user cannot swipe it away while
        // the call lasts.
        return NotificationCompat.Builder(context, "SERVICES")
            .setContentTitle(getString(R.string.notifiation_live_in_call_title))
            .setContentText(getString(R.string.notifiation_live_in_call_message))
            .setSmallIcon(R.drawable.prirelor_logo_notification)
            .setColor(ContextCompat.getColor(context, R.color.notification_color))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val EXTRA_PANEL_ID = "panel_id"
        private const val EXTRA_INTERVIEW_ID = "interview_id"
        private const val EXTRA_SCREEN_SHARING = "screen_sharing"

        private const val FOREGROUND_SERVICE_TYPE_SCREEN_SHARING =
            ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA or
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION

        private const val FOREGROUND_SERVICE_TYPE_DEFAULT =
            ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA or
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE

        private const val NOTIFICATION_ID = 296

        /**
         * Uses plain startService; every call delivers a new onStartCommand, which re-posts the
         * notification and may start screen sharing again.
         */
        fun startService(
            context: Context,
            panelId: Long,
            interviewId: Long,
            screenSharing: Boolean,
        ) {
            Intent(context, LiveInCallService::class.java).run {
                putExtra(EXTRA_PANEL_ID, panelId)
                putExtra(EXTRA_INTERVIEW_ID, interviewId)
                putExtra(EXTRA_SCREEN_SHARING, screenSharing)
                context.startService(this)
            }
        }

        /**
         * Stops the service whatever start commands came before.
         */
        fun stopService(context: Context) {
            Intent(context, LiveInCallService::class.java).run {
                context.stopService(this)
            }
        }
    }
}
