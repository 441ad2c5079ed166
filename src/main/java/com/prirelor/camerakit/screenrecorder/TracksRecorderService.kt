/*
 * Runs a foreground service that owns a TracksMediaRecorder and hands it to bound clients as
 * ITracksScreenRecorder through LocalBinder. ServiceLifecycleDispatcher turns the service
 * callbacks into lifecycle events, so the recorder, built with the service as its LifecycleOwner,
 * follows the service lifecycle. Recorder callbacks arrive in recordingListener, which updates the
 * notification with id 482 and forwards events to the listener lists kept in the companion object.
 * startRecording must store the config before any tick arrives, because onTick reads it.
 * stopRecordingAndStopService stops the recorder and ends the service, and onDestroy releases
 * whatever is still held.
 */
package com.prirelor.camerakit.screenrecorder

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.datadog.android.log.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import java.util.Timer
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@AndroidEntryPoint
class TracksRecorderService : Hilt_TracksRecorderService(), ITracksScreenRecorder, LifecycleOwner {

    /**
     * Every onBind returns this same binder, and clients call getService on it to reach this
     * instance.
     */
    private val binder = LocalBinder()
    /**
     * Each onServicePreSuper* call comes before the matching super call, so lifecycle observers
     * see the events in order.
     */
    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)
    private var timer: Timer? = null
    private var recorder: TracksMediaRecorder? = null
    /**
     * Set only by startRecording and read with !! in onTick, so a tick that arrives before
     * startRecording throws.
     */
    private var _config: TracksRecorder.Config? = null

    @Inject
    @Named("logger-usability")
    lateinit var logger: Logger

    interface StateListener {
        fun onReadyState()
    }

    interface DurationListener {
        fun onTick(currentDuration: Int)
    }

    inner class LocalBinder : Binder() {
        fun getService(): ITracksScreenRecorder = this@TracksRecorderService
    }

    /**
     * Comes from the dispatcher, so anything the recorder ties to this owner follows the service's
     * create, start and destroy events.
     */
    override val lifecycle: Lifecycle get() = lifecycleDispatcher.lifecycle

    override fun onBind(intent: Intent): IBinder? {
        lifecycleDispatcher.onServicePreSuperOnBind()
        Timber.d("TracksRecorderService: onBind")
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Timber.d("TracksRecorderService: onUnbind")
        return super.onUnbind(intent)
    }

    /**
     * Each start command promotes the service to the foreground with the idle notification.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleDispatcher.onServicePreSuperOnStart()
        Timber.d("TracksRecorderService: onStartCommand")
        initNotification()

        // The system does not recreate the service if it gets killed.
        return START_NOT_STICKY
    }

    override fun onCreate() {
        Timber.d("TracksRecorderService: onCreate")
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()
        // The recorder lives from creation until stopRecordingAndStopService or onDestroy sets it
        // to null.
        recorder = TracksMediaRecorder(this, this, recordingListener)
    }

    override fun onDestroy() {
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        Timber.d("TracksRecorderService: onDestroy")
        super.onDestroy()

        timer?.cancel()
        timer = null

        // Uses a safe call because stopRecordingAndStopService may already have cleared the
        // recorder before stopSelf led here.
        recorder?.stop()
        recorder = null

        removeNotification()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        logger?.i("Task Removed, shutting down TracksRecorderService now")
        super.onTaskRemoved(rootIntent)
        stopRecordingAndStopService()
    }

    override fun getConfig() = _config

    /**
     * All notification methods use id 482, so each one replaces the notification that was shown
     * before.
     */
    private fun initNotification() {
        val pendingIntent = returnPendingIntent()

        startForeground(
            482,
            ScreenRecordingNotification.buildIdleNotification(this, pendingIntent)
        )
    }

    /**
     * Posts through NotificationManager.notify instead of startForeground, and the shared id
     * replaces the foreground notification's content in place.
     */
    private fun showRecordingNotification(start: Long, elapsed: Int, duration: Int) {
        val notification = ScreenRecordingNotification.buildRecordingNotification(
            this,
            elapsed,
            duration,
            returnPendingIntent()
        )

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(482, notification)
    }

    private fun showOvertimeNotification() {
        val pendingIntent = returnPendingIntent()

        startForeground(
            482,
            ScreenRecordingNotification.buildAutoStoppedNotification(this, pendingIntent)
        )
    }

    private val recordingListener = object : TracksMediaRecorder.Listener {
        // Resets the notification to idle, then tells every registered StateListener.
        override fun ready() {
            initNotification()

            stateListeners.forEach { listener ->
                listener.onReadyState()
            }
        }

        override fun onTick(startTime: Long, elapsed: Int, duration: Int) {
            // With wantedDuration 60, elapsed 61 shows the overtime notification, while elapsed 60
            // still shows progress; duration listeners get elapsed in both cases.
            if (_config!!.wantedDuration < elapsed) {
                showOvertimeNotification()
            } else {
                showRecordingNotification(startTime, elapsed, duration)
            }

            durationListeners.forEach { listener ->
                listener.onTick(elapsed)
            }
        }

        override fun recording(start: Long, duration: Int) {
            showRecordingNotification(start, 0, duration)
        }

        override fun autoStopped() {
            showAutoStoppedNotification()
        }
    }

    private fun showAutoStoppedNotification() {
        val pendingIntent = returnPendingIntent()

        startForeground(
            482,
            ScreenRecordingNotification.buildAutoStoppedNotification(this, pendingIntent)
        )
    }

    private fun removeNotification() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(482)
    }

    /**
     * Returns false when no recorder exists, for example after stopRecordingAndStopService.
     */
    override fun isReady() = recorder?.isReady() ?: false

    override fun startRecording(config: TracksRecorder.Config) {
        Timber.d("TracksRecorderService: startRecording")

        // The config is stored before the recorder starts, so onTick can read wantedDuration.
        _config = config

        recorder?.start(config)
    }

    override fun stopRecordingAndStopService(): TracksRecorder.RecordingInfo {
        Timber.d("TracksRecorderService: stopRecordingAndStopService")

        // Needs a live recorder: a second call, with recorder already null, throws.
        val info = recorder!!.stop()
        recorder = null

        // Stop the service and remove the notification
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()

        return info
    }

    /**
     * Both this and startPreview need a recorder, so they throw once the recorder has been
     * stopped.
     */
    override fun switchCamera() {
        recorder!!.switchCamera()
    }

    override fun startPreview(previewView: PreviewView) {
        recorder!!.startPreview(previewView)
    }

    /**
     * Builds an immutable PendingIntent with request code 1111 that opens the launch activity of a
     * fixed package name.
     */
    private fun returnPendingIntent(): PendingIntent {

        val notificationIntent = packageManager.getLaunchIntentForPackage("com.qualafen.prirelor")

        val intent = PendingIntent.getActivity(
            applicationContext, 1111, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        return intent!!
    }

    companion object {
        /**
         * Because these lists sit in the companion, they are shared by all service instances, and
         * listeners can register before the service exists.
         */
        private val durationListeners: MutableList<DurationListener> = LinkedList()
        private val stateListeners: MutableList<StateListener> = LinkedList()

        /**
         * Only builds the Intent; the caller has to start or bind the service with it.
         */
        fun start(context: Context): Intent = Intent(context, TracksRecorderService::class.java)
        fun stop(context: Context) {
            context.stopService(Intent(context, TracksRecorderService::class.java))
        }

        fun registerDurationListener(listener: DurationListener) {
            durationListeners.add(listener)
        }

        fun unregisterDurationListener(listener: DurationListener) {
            durationListeners.remove(listener)
        }

        fun registerStateListener(listener: StateListener) {
            stateListeners.add(listener)
        }

        fun unregisterStateListener(listener: StateListener) {
            stateListeners.remove(listener)
        }
    }
}
