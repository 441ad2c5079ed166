/*
 * Turns a granted screen-capture consent into an MP4 file. start takes the projection from the
 * consent, sizes and prepares a MediaRecorder, then has a virtual display mirror the screen into
 * the recorder's input surface before starting it. stop ends the file and reports it as a single
 * track, and reset releases recorder, display and projection. The three nullable fields hold these
 * resources between start and reset, and reset nulls each one, so calling it twice releases
 * nothing twice. pause freezes the recorder and the end time that stop reports.
 */
package com.prirelor.camerakit.screenrecorder

import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.prirelor.core.db.model.Upload
import java.io.File
import timber.log.Timber

/**
 * Records the whole display into [file] through the screen-capture consent given by [resultCode]
 * and [resultData], with the microphone when [withAudio].
 */
class AudioScreenTrackMediaRecorder(
    private val context: Context,
    private val file: File,
    private val resultCode: Int,
    private val resultData: Intent,
    private val withAudio: Boolean
) : TrackMediaRecorder {

    private var projection: MediaProjection? = null
    private var display: VirtualDisplay? = null
    private var recorder: MediaRecorder? = null
    /**
     * Wall-clock time just after the recorder started; the track's start, and its length together
     * with the end time.
     */
    private var startTime = 0L
    /**
     * Set by the first pause; while non-null, later pauses return early and stop reports this time
     * as the end.
     */
    private var pausedAt: Long? = null

    override fun start() {
        // Null when the consent result holds no projection (it was refused, or already used).
        val mediaProjection = MediaProjectionManagerCompat.getMediaProjectionManager(context)
            .getMediaProjection(resultCode, resultData)
            ?: throw IllegalStateException("No screen capture consent in the result")
        projection = mediaProjection

        val metrics = context.resources.displayMetrics
        // Encoders want even sizes; the capture is scaled to at most 1280 on the long side.
        val scale = minOf(1f, 1280f / maxOf(metrics.widthPixels, metrics.heightPixels))
        // `and 1.inv()` clears the lowest bit, rounding down to even: a 1080 by 2560 display gives
        // scale 0.5 and 540 by 1280, while 721 by 1000 keeps scale 1 and becomes 720 by 1000.
        val width = (metrics.widthPixels * scale).toInt() and 1.inv()
        val height = (metrics.heightPixels * scale).toInt() and 1.inv()

        // MediaRecorder(Context) exists only from Android 12; older versions have just the
        // no-argument constructor.
        val mediaRecorder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()).apply {
            // MediaRecorder needs sources before the output format, encoders and sizes after it,
            // and prepare last; moving a call makes it throw IllegalStateException.
            if (withAudio) setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            if (withAudio) setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setVideoSize(width, height)
            setVideoFrameRate(30)
            setVideoEncodingBitRate(4_000_000)
            setOutputFile(file.path)
            prepare()
        }
        recorder = mediaRecorder

        // Android 14 refuses a virtual display from a projection with no callback registered.
        mediaProjection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() {
                Timber.d("AudioScreenTrackMediaRecorder: projection stopped")
            }
        }, Handler(Looper.getMainLooper()))
        // The display draws straight into the recorder's surface, which only exists after prepare,
        // so this must come after the recorder is built.
        display = mediaProjection.createVirtualDisplay(
            "tracks-screen", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.surface, null, null
        )

        // startTime is read right after start, so the track begins when encoding began, not when
        // the consent was checked.
        mediaRecorder.start()
        startTime = System.currentTimeMillis()
    }

    override fun pause() {
        if (pausedAt != null) return
        recorder?.pause()
        pausedAt = System.currentTimeMillis()
    }

    override fun stop(): List<TracksRecorder.Track> {
        // After a pause the length runs to the pause, not to now: started at 10 000 ms, paused at
        // 25 000 and stopped at 40 000 gives 15 000.
        val end = pausedAt ?: System.currentTimeMillis()
        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            // A recorder stopped before any frame was written has no usable file.
            Timber.e(e, "AudioScreenTrackMediaRecorder: stop failed")
            // The display and projection are still released on this path.
            reset()
            return emptyList()
        }
        reset()
        return listOf(TracksRecorder.Track(file, startTime, end - startTime, trackType()))
    }

    override fun reset() {
        // Recorder first, then the display feeding it, then the projection that owns the display.
        recorder?.release()
        recorder = null
        display?.release()
        display = null
        projection?.stop()
        projection = null
    }

    /**
     * The microphone flag alone picks the type, the same flag that decided whether an audio source
     * was set.
     */
    override fun trackType(): Upload.TrackType =
        if (withAudio) Upload.TrackType.AudioScreen else Upload.TrackType.Screen
}
