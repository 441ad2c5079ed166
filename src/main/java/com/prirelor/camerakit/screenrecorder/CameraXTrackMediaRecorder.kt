/*
 * Keeps one preview and one video capture use case bound to the lifecycle owner and writes each
 * stretch of recording to its own file. start binds and opens the first segment; switchCamera
 * flips the selector and rebinds, and while actively recording it also closes the current segment
 * and opens another. pause stamps the end of the last segment, and stop closes the last one and
 * maps every segment to a track. segments is the state all of these share; reset clears it and
 * unbinds.
 */
package com.prirelor.camerakit.screenrecorder

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.prirelor.core.api.model.MobileUsabilityCamera
import com.prirelor.core.db.model.Upload
import java.io.File
import timber.log.Timber

/**
 * Films with [camera] (and records the microphone when [withAudio]) through CameraX. A camera
 * switch ends the current file and goes on in a new one with the other lens, so one recording can
 * give several tracks.
 */
class CameraXTrackMediaRecorder(
    private val context: Context,
    camera: MobileUsabilityCamera,
    private val withAudio: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraProvider: ProcessCameraProvider
) : TrackMediaRecorder, CameraControl {

    /**
     * endTime stays null while the segment is written; pause or endSegment fill it in, and stop
     * relies on every segment having one.
     */
    private class Segment(val file: File, val startTime: Long, var endTime: Long? = null)

    /**
     * Any camera value other than Front starts on the back lens.
     */
    private var selector =
        if (camera == MobileUsabilityCamera.Front) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
    private val preview = Preview.Builder().build()
    /**
     * One VideoCapture instance, asking for HD, is reused for every bind and every segment.
     */
    private val videoCapture = VideoCapture.withOutput(
        Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.HD)).build()
    )
    private var recording: Recording? = null
    private val segments = ArrayList<Segment>()
    private var paused = false

    override fun start() {
        bind()
        startSegment()
    }

    private fun bind() {
        // Unbinding everything first lets the same use cases be bound again to the other lens; it
        // also drops any other use case bound through this provider.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, selector, videoCapture, preview)
    }

    @SuppressLint("MissingPermission")
    private fun startSegment() {
        // Each segment gets a fresh file, and its start time is taken before the recording starts.
        val segment = Segment(FileFactory.build(context, trackType()), System.currentTimeMillis())
        val pending = videoCapture.output.prepareRecording(context, FileOutputOptions.Builder(segment.file).build())
        // Audio is added only when it was asked for and the permission is held at this moment;
        // otherwise the segment is recorded without sound.
        val audioGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        if (withAudio && audioGranted) pending.withAudioEnabled()
        // Recording events are only logged, on the main thread.
        recording = pending.start(ContextCompat.getMainExecutor(context)) { event ->
            Timber.v("CameraXTrackMediaRecorder: %s", event.javaClass.simpleName)
        }
        // Added after start, so a start that throws leaves no segment behind.
        segments += segment
    }

    private fun endSegment() {
        recording?.stop()
        recording = null
        // Keeps an end already set by pause: a segment started at 0, paused at 5 000 ms and ended
        // at 9 000 has length 5 000.
        segments.lastOrNull()?.let { if (it.endTime == null) it.endTime = System.currentTimeMillis() }
    }

    override fun switchCamera() {
        selector = if (selector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        // Idle or paused: only rebind to the new lens and leave the segments as they are.
        if (recording == null || paused) {
            bind()
            return
        }
        // The old segment stops before the rebind, and the new one opens only once the new lens is
        // bound.
        endSegment()
        bind()
        startSegment()
    }

    override fun startPreview(previewView: PreviewView) {
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    override fun pause() {
        if (paused) return
        // The flag is set first, so a second pause returns early.
        paused = true
        recording?.pause()
        // The end is stamped at pause time; endSegment later keeps it.
        segments.lastOrNull()?.endTime = System.currentTimeMillis()
    }

    override fun stop(): List<TracksRecorder.Track> {
        endSegment()
        // One track per segment, in recording order; a recorder that never started gives an empty
        // list.
        return segments.map { TracksRecorder.Track(it.file, it.startTime, it.endTime!! - it.startTime, trackType()) }
    }

    override fun reset() {
        // Clearing segments forgets their files without deleting them.
        recording?.close()
        recording = null
        segments.clear()
        paused = false
        // Only this recorder's use cases are unbound, unlike bind, which unbinds everything.
        cameraProvider.unbind(videoCapture, preview)
    }

    override fun trackType(): Upload.TrackType =
        if (withAudio) Upload.TrackType.AudioVideo else Upload.TrackType.Video
}
