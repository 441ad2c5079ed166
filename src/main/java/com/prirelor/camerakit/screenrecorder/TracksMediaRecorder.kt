/*
 * Coordinates several per-track recorders as one recording session. At construction, a
 * lifecycle-scoped coroutine asks for the CameraX provider and then calls listener.ready().
 * start() builds one recorder per configured track type, starts them all and arms a countdown
 * timer. That timer reports elapsed seconds and, when the remaining allowed time runs out, pauses
 * every track. stop() measures the duration, collects each recorder's tracks, then resets and
 * clears the recorders and cancels the timer, so start() must come before stop(). Camera preview
 * and camera switching are forwarded only to recorders implementing CameraControl.
 */
package com.prirelor.camerakit.screenrecorder

import android.content.Context
import android.os.CountDownTimer
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.prirelor.core.db.model.Upload
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * Manages multiple [TrackMediaRecorder]s
 */
class TracksMediaRecorder(private val context: Context, private val lifecycleOwner: LifecycleOwner, private var listener: Listener) {
    /**
     * Stays uninitialized if the provider lookup throws; start() checks isInitialized before
     * building camera tracks.
     */
    private lateinit var cameraProvider: ProcessCameraProvider

    /**
     * startTime is set when the timer starts; pauseTime is cleared then and set only when the
     * timer finishes, so stop() can end the duration at the auto-pause.
     */
    internal var startTime: Long? = null
    internal var pauseTime: Long? = null

    private var cameraReady: Boolean = false
    private var timer: CountDownTimer? = null

    private var cameraReadyTrace: Trace? = null

    private var config: TracksRecorder.Config? = null

    /**
     * Filled by start() and emptied by resetAll(), with room for the four track types start()
     * accepts.
     */
    internal val trackRecorders = ArrayList<TrackMediaRecorder>(4)

    init {
        Timber.d("TracksMediaRecorder.init")

        lifecycleOwner.lifecycleScope.async {
            Timber.d("TracksMediaRecorder - camera ready")
            cameraReadyTrace = Firebase.performance.newTrace("tracks_recorder_camera_ready")
            cameraReadyTrace?.start()
            // Without a camera provider (no CameraX implementation or no camera) only the screen and
            // audio tracks can be recorded; the recorder is ready for those all the same.
            try {
                cameraProvider = ProcessCameraProvider.getInstance(context).await()
            } catch (e: Exception) {
                Timber.e(e, "TracksMediaRecorder: no camera provider")
            }
            cameraReadyTrace?.stop()

            Timber.d("TracksScreenRecorder: got the camera, ready")
            // Set once the provider has been asked for; without it start() leaves camera tracks out.
            cameraReady = true
            listener.ready()
        }.start()
    }

    /**
     * Becomes true once the provider lookup has finished, whether it succeeded or failed.
     */
    fun isReady() = cameraReady

    fun start(config: TracksRecorder.Config) {
        Timber.d("TracksMediaRecorder: start")

        this.config = config

        config.tracks.forEach {
            // Once the provider lookup has failed, the camera tracks are left out and the screen
            // tracks record alone, as the recorder reported ready for.
            if (cameraReady && !::cameraProvider.isInitialized &&
                (it == Upload.TrackType.Video || it == Upload.TrackType.AudioVideo)) return@forEach
            // A file is built for every track, but only the screen recorders are given it.
            val file = FileFactory.build(context, it)
            val t = when(it) {
                // Camera tracks need cameraProvider, which is only set once the init coroutine has
                // completed; calling start() with a camera track before ready() throws.
                Upload.TrackType.Video -> CameraXTrackMediaRecorder(context, config.camera!!, false, lifecycleOwner, cameraProvider)
                Upload.TrackType.AudioVideo -> CameraXTrackMediaRecorder(context, config.camera!!, true, lifecycleOwner, cameraProvider)
                Upload.TrackType.Screen -> AudioScreenTrackMediaRecorder(context, file, config.resultCode, config.resultData, false)
                Upload.TrackType.AudioScreen -> AudioScreenTrackMediaRecorder(context, file, config.resultCode, config.resultData, true)
                else -> throw IllegalArgumentException("Unsupported TrackType: $it")
            }

            trackRecorders.add(t)
        }

        // All recorders are created before any is started, so an unsupported type throws before a
        // single track begins recording.
        trackRecorders.forEach {
            it.start()
        }

        startTimer()
    }

    fun stop(): TracksRecorder.RecordingInfo {
        Timber.d("TracksMediaRecorder: stop")

        // If the timer already auto-paused the tracks, the duration ends at that pause: started at
        // 10000, auto-paused at 70000, stopped at 90000 gives 60000 ms.
        val xPauseTime = pauseTime ?: System.currentTimeMillis()
        // Throws if stop() is called without a prior start().
        val duration = xPauseTime - startTime!!

        // Capacity is only a hint, since one recorder may return several tracks.
        val tracks = ArrayList<TracksRecorder.Track>(config!!.tracks.size)
        trackRecorders.forEach() {
            tracks.addAll(it.stop())
        }

        // Runs after every recorder's stop() output has been collected, and leaves the list empty
        // for the next start().
        resetAll()

        return TracksRecorder.RecordingInfo(tracks, duration)
    }

    private fun resetAll() {
        Timber.d("TracksMediaRecorder: resetAll")
        trackRecorders.forEach {
            it.reset()
        }
        trackRecorders.clear()

        // Cancelling keeps onFinish from pausing recorders after the session has already been
        // stopped.
        timer?.cancel()
        timer = null
    }

    fun switchCamera() {
        Timber.d("TracksMediaRecorder: switchCamera")
        trackRecorders.forEach {
            if (it is CameraControl) {
                it.switchCamera()
            }
        }
    }

    fun startPreview(previewView: PreviewView) {
        Timber.d("TracksMediaRecorder: startPreview")
        trackRecorders.forEach {
            if (it is CameraControl) {
                it.startPreview(previewView)
            }
        }
    }

    /**
     * Starts a countdown that reports progress every second and pauses all tracks
     * once the remaining allowed duration has elapsed
     */
    private fun startTimer() {
        Timber.d("TracksMediaRecorder: startTimer")
        this.startTime = System.currentTimeMillis()
        this.pauseTime = null
        // recordedDuration is added to elapsed time and subtracted from the limit. With
        // maxDuration 60 and recordedDuration 20, the timer runs 40000 ms, and 5 s in, onTick
        // reports elapsed 25.
        val recordedDuration = config!!.recordedDuration.toLong()
        val recordedDurationMs = TimeUnit.SECONDS.toMillis(recordedDuration)
        val wantedDuration = config!!.wantedDuration.toLong()
        val wantedDurationMs = TimeUnit.SECONDS.toMillis(wantedDuration)
        val maxDurationMs = TimeUnit.SECONDS.toMillis(config!!.maxDuration - recordedDuration)

        Timber.d("timer length in milliseconds = %s", wantedDurationMs)

        timer = object : CountDownTimer(maxDurationMs, TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
                val elapsed = (System.currentTimeMillis() - this@TracksMediaRecorder.startTime!!) + recordedDurationMs
                // Elapsed is truncated to whole seconds, and wantedDuration is passed for display;
                // it does not end the timer.
                listener.onTick(this@TracksMediaRecorder.startTime!!, TimeUnit.MILLISECONDS.toSeconds(elapsed).toInt(), wantedDuration.toInt())
            }

            override fun onFinish() {
                Timber.d("TracksMediaRecorder: CountDownTimer.onFinish, recording will be stopped")
                trackRecorders.forEach {
                    // Tracks are paused, not stopped; their output is gathered only when stop() is
                    // called.
                    it.pause()
                }
                pauseTime = System.currentTimeMillis()
                listener.autoStopped()
            }
        }.start()
    }

    /**
     * ready comes from the init coroutine, onTick about once per second, and autoStopped when the
     * allowed time runs out.
     */
    interface Listener {
        fun ready()
        fun recording(startTime: Long, duration: Int)
        fun autoStopped()
        fun onTick(startTime: Long, elapsed: Int, duration: Int)
    }
}
