/*
 * Runs a screen recording as a foreground service, started with the intent that start builds and
 * ended through stop or the auto-stop check. onStartCommand reads the extras, goes foreground with
 * a recording notification, then creates and starts an AudioScreenTrackMediaRecorder. tick runs on
 * the main handler every second to count, tell listeners, refresh the notification and, once due,
 * finish. finishRecording cancels the tick and stops the recorder, and onDestroy calls it as well,
 * so stopping the service ends any recording still running.
 */
package com.prirelor.camerakit.screenrecorder

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.IntentCompat
import com.prirelor.core.features.IFeatures
import java.io.File
import java.util.LinkedList
import timber.log.Timber

/**
 * Foreground service that records the screen (and the microphone when asked) into one file, for
 * the screen-record questions. Duration listeners get the elapsed seconds every second. With
 * auto-stop, the recording ends by itself once the maximum length is reached; otherwise it runs
 * until the service is stopped.
 */
class ScreenRecorderService : Service() {

    /**
     * A fun interface, so Kotlin callers can register a lambda.
     */
    fun interface DurationListener {
        fun onTick(duration: Int)
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null while a recording runs; onStartCommand uses it to ignore repeated starts.
     */
    private var recorder: AudioScreenTrackMediaRecorder? = null
    /**
     * Seconds counted by tick; back to 0 on each new recording.
     */
    private var elapsed = 0
    /**
     * Seconds; compared with elapsed for auto-stop and shown as the total in the notification.
     */
    private var maxLength = 0L
    private var autoStop = false
    /**
     * Set in onStartCommand before tick or any notification uses it.
     */
    private lateinit var pendingIntent: PendingIntent

    private val tick = object : Runnable {
        override fun run() {
            // Incremented before listeners run, so the first value they get is 1, one second in.
            elapsed++
            durationListeners.forEach { it.onTick(elapsed) }
            // With autoStop and maxLength 60 the sixtieth tick finishes and is not posted again;
            // with maxLength 0 the very first tick finishes.
            val notification = if (autoStop && elapsed >= maxLength) {
                finishRecording()
                ScreenRecordingNotification.buildAutoStoppedNotification(this@ScreenRecorderService, pendingIntent)
            } else {
                // Posting again only on this branch is what ends the loop after auto-stop.
                handler.postDelayed(this, TICK_MILLIS)
                ScreenRecordingNotification.buildRecordingNotification(this@ScreenRecorderService, elapsed, maxLength.toInt(), pendingIntent)
            }
            // Updates are skipped when the user has turned notifications off; the recording goes
            // on.
            if (NotificationManagerCompat.from(this@ScreenRecorderService).areNotificationsEnabled()) {
                @Suppress("MissingPermission")
                NotificationManagerCompat.from(this@ScreenRecorderService).notify(NOTIFICATION_ID, notification)
            }
        }
    }

    /**
     * Returns null: the service is started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A second start while recording keeps the recording going.
        if (intent == null || recorder != null) return START_NOT_STICKY

        // Missing extras read as 0 or false.
        maxLength = intent.getLongExtra(EXTRA_MAX_LENGTH, 0)
        autoStop = intent.getBooleanExtra(EXTRA_AUTO_STOP, false)
        val recordAudio = intent.getBooleanExtra(EXTRA_RECORD_AUDIO, false)
        val notifIntent = IntentCompat.getParcelableExtra(intent, EXTRA_NOTIF_INTENT, Intent::class.java)
        // FLAG_UPDATE_CURRENT with request code 0 makes each start replace the previous pending
        // intent's extras; FLAG_IMMUTABLE is required for new pending intents from Android 12.
        pendingIntent = PendingIntent.getActivity(
            this, 0, notifIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        Timber.d(
            "ScreenRecorderService: recording for %s %s, %s s",
            intent.getStringExtra(EXTRA_MISSIONABLE), intent.getLongExtra(EXTRA_MISSIONABLE_ID, 0), maxLength
        )

        // The projection may only be taken once the service is in the foreground.
        val types = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION else 0) or
            (if (recordAudio && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE else 0)
        // The projection type is declared from Android 10 and the microphone type from Android 11,
        // only when audio is asked for; below those versions the type is 0.
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID,
            ScreenRecordingNotification.buildRecordingNotification(this, 0, maxLength.toInt(), pendingIntent), types
        )

        // The file and the consent result must be in the intent; the !! calls throw when either is
        // missing.
        recorder = AudioScreenTrackMediaRecorder(
            this,
            IntentCompat.getSerializableExtra(intent, EXTRA_FILE, File::class.java)!!,
            intent.getIntExtra(EXTRA_RESULT_CODE, 0),
            IntentCompat.getParcelableExtra(intent, EXTRA_RESULT_DATA, Intent::class.java)!!,
            recordAudio
        ).also { it.start() }
        // The first tick is due a second from now, following the 0 shown in the startup
        // notification.
        elapsed = 0
        handler.postDelayed(tick, TICK_MILLIS)
        return START_NOT_STICKY
    }

    private fun finishRecording() {
        // Removing the callback first keeps a queued tick from running after the recorder is gone.
        handler.removeCallbacks(tick)
        // The returned tracks are dropped; the output is the file passed in the intent.
        recorder?.stop()
        // Nulling lets onDestroy call this again after an auto-stop without stopping twice.
        recorder = null
    }

    override fun onDestroy() {
        finishRecording()
        // Removing the foreground notification also takes away an auto-stopped one, since it uses
        // the same id.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        /**
         * startForeground and every notify use this id, so each update replaces the one
         * notification.
         */
        private const val NOTIFICATION_ID = 483
        /**
         * One tick per second, so elapsed counts seconds.
         */
        private const val TICK_MILLIS = 1000L
        private const val EXTRA_RESULT_CODE = "result_code"
        private const val EXTRA_RESULT_DATA = "result_data"
        private const val EXTRA_RECORD_AUDIO = "record_audio"
        private const val EXTRA_MAX_LENGTH = "max_length"
        private const val EXTRA_FILE = "file"
        private const val EXTRA_NOTIF_INTENT = "notif_intent"
        private const val EXTRA_MISSIONABLE = "missionable"
        private const val EXTRA_MISSIONABLE_ID = "missionable_id"
        private const val EXTRA_AUTO_STOP = "auto_stop"

        /** Kept across service instances; callers must unregister. */
        private val durationListeners: MutableList<DurationListener> = LinkedList()

        /** Builds the intent that starts a recording; the caller starts the service with it. */
        fun start(
            context: Context,
            resultCode: Int,
            resultData: Intent,
            recordAudio: Boolean,
            maxLength: Long,
            file: File,
            notifIntent: Intent,
            missionable: IFeatures.Missionable,
            missionableId: Long,
            autoStop: Boolean
        ): Intent = Intent(context, ScreenRecorderService::class.java)
            .putExtra(EXTRA_RESULT_CODE, resultCode)
            .putExtra(EXTRA_RESULT_DATA, resultData)
            .putExtra(EXTRA_RECORD_AUDIO, recordAudio)
            .putExtra(EXTRA_MAX_LENGTH, maxLength)
            .putExtra(EXTRA_FILE, file)
            .putExtra(EXTRA_NOTIF_INTENT, notifIntent)
            .putExtra(EXTRA_MISSIONABLE, missionable.name)
            .putExtra(EXTRA_MISSIONABLE_ID, missionableId)
            .putExtra(EXTRA_AUTO_STOP, autoStop)

        /**
         * stopService leads to onDestroy, which finishes the recording; nothing happens if the
         * service is not running.
         */
        fun stop(context: Context) {
            context.stopService(Intent(context, ScreenRecorderService::class.java))
        }

        fun registerDurationListener(listener: DurationListener) {
            // The list is iterated on the main thread during tick; a listener added twice hears
            // each tick twice.
            durationListeners.add(listener)
        }

        fun unregisterDurationListener(listener: DurationListener) {
            // Removes one copy; a listener must not do this from inside onTick, while the list is
            // being iterated, or the iteration throws.
            durationListeners.remove(listener)
        }
    }
}
