/*
 * Robolectric tests of the screen-recording stack. They start ScreenRecorderService, parcel
 * TracksRecorder.RecordingInfo and register a listener with TracksRecorder, record with
 * TracksMediaRecorder while no camera provider exists, and send capture events to CameraKitWrapper
 * over the default EventBus. Robolectric offers neither screen capture nor a camera, so the tests
 * check what the code does up to and around those points: the foreground notification, the output
 * file's name and folder, which tracks end up recorded, and which callbacks are heard.
 */
package com.prirelor.camerakit.screenrecorder

import android.app.Activity
import android.content.Intent
import android.media.projection.IMediaProjection
import android.net.Uri
import android.os.Binder
import android.os.Parcel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.prirelor.camerakit.screencapture.events.ScreenCapturePermissionRequestEvent
import com.prirelor.camerakit.screencapture.events.ScreenCaptureStartedEvent
import com.prirelor.camerakit.screencapture.events.ScreenCaptureStoppedEvent
import com.prirelor.researchkit.utils.camera.ScreenRecordCallback
import com.qualafen.prirelor.idleUntil
import com.qualafen.prirelor.utilities.camera.CameraKitWrapper
import org.greenrobot.eventbus.EventBus
import com.prirelor.camerakit.R
import com.prirelor.core.api.model.MobileUsabilityCamera
import com.prirelor.core.db.model.Upload
import com.prirelor.core.features.IFeatures
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TracksRecordingTest {
    /**
     * JUnit makes a new instance for each test, so every test reads the application of its own
     * Robolectric environment.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun screenRecordingGoesForegroundThenNeedsTheDevicesScreenCapture() {
        // The compat helpers must give a consent intent from the platform projection manager even
        // under Robolectric.
        val consent = MediaProjectionManagerCompat.createScreenCaptureIntent(MediaProjectionManagerCompat.getMediaProjectionManager(app))
        assertNotNull(consent)

        // The name and folder of the file FileFactory builds for an AudioScreen track are checked
        // after the service has failed.
        val output = FileFactory.build(app, Upload.TrackType.AudioScreen)
        // start builds the service's start intent; an empty Intent is passed as the capture result
        // data, so it carries no projection.
        val start = ScreenRecorderService.start(
            app, Activity.RESULT_OK, Intent(), true, 60, output, Intent(app, Activity::class.java),
            IFeatures.Missionable.Mission, 7L, true
        )
        // Only create() is run, so onStartCommand can be called by hand and its exception caught.
        val service = Robolectric.buildService(ScreenRecorderService::class.java, start).create().get()

        // Robolectric has no screen capture: the result carries no projection, so the recorder stops there.
        assertThrows(IllegalStateException::class.java) { service.onStartCommand(start, 0, 1) }
        // The service went into the foreground before it failed, so its notification with the
        // screen recording title is already posted.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.screen_recording_title), shadowOf(notification).contentTitle)
        // FileFactory has created the output folder, and the name has the audio_screen_ prefix and
        // the .mp4 suffix.
        assertTrue(output.parentFile!!.isDirectory)
        assertTrue(output.name.startsWith("audio_screen_") && output.name.endsWith(".mp4"))
    }

    @Test
    fun recordingInfoTravelsInAParcelAndListenersHearTheState() {
        // Two tracks with their own start times, lengths and types plus a 30000 total, so the
        // round trip covers every field of both tracks.
        val info = TracksRecorder.RecordingInfo(
            listOf(
                TracksRecorder.Track(File("/a/screen.mp4"), 1_000L, 30_000L, Upload.TrackType.Screen),
                TracksRecorder.Track(File("/a/face.mp4"), 1_200L, 29_000L, Upload.TrackType.AudioVideo)
            ),
            30_000L
        )
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        // Rewinds the parcel so the CREATOR reads from the first written byte; without it, reading
        // would start at the end of the data.
        parcel.setDataPosition(0)
        // The comparison relies on RecordingInfo's equals matching the copy read back with the
        // original.
        assertEquals(info, TracksRecorder.RecordingInfo.CREATOR.createFromParcel(parcel))

        val heard = mutableListOf<Boolean>()
        val listener = object : ITracksRecorderListener {
            override fun onRecordingChanged(recording: Boolean) { heard += recording }
        }
        // Registering hands the listener the current state at once (not recording), and
        // unregistering brings nothing more, so exactly one false is heard.
        TracksRecorder.registerListener(listener)
        TracksRecorder.unregisterListener(listener)
        assertEquals(listOf(false), heard)
        assertFalse(TracksRecorder.isReady())
    }

    /** CameraX gives no provider here: a recording asked for the screen and the camera records the screen alone. */
    @Test
    fun withoutACameraProviderTheScreenTrackRecordsAlone() {
        // A minimal LifecycleOwner with its own registry, moved to STARTED by hand so
        // lifecycle-bound work in the recorder can go ahead.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.STARTED
        var ready = false
        val recorder = TracksMediaRecorder(app, owner, object : TracksMediaRecorder.Listener {
            override fun ready() { ready = true }
            override fun recording(startTime: Long, duration: Int) {}
            override fun autoStopped() {}
            override fun onTick(startTime: Long, elapsed: Int, duration: Int) {}
        })
        // The recorder reports ready asynchronously, and start is only called after that.
        idleUntil { ready }

        // A Binder whose local interface is the IMediaProjection default under the platform
        // descriptor, so reading the projection out of the result data finds an interface.
        val consent = Binder().apply { attachInterface(IMediaProjection.Default(), "android.media.projection.IMediaProjection") }
        recorder.start(TracksRecorder.Config(
            resultCode = Activity.RESULT_OK,
            resultData = Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", consent),
            wantedDuration = 60, recordedDuration = 0, notifIntent = Intent(),
            tracks = listOf(Upload.TrackType.Screen, Upload.TrackType.AudioVideo), camera = MobileUsabilityCamera.Front
        ))
        // Screen and AudioVideo were asked for, but without a camera provider only the Screen
        // track is recorded.
        assertEquals(listOf(Upload.TrackType.Screen), recorder.stop().tracks.map { it.type })
    }

    @Test
    fun captureEventsReachTheAppsScreenRecordCallbackUntilTheStop() {
        // Four events are posted in turn: the permission request runs its own lambda, the start
        // and stop reach the callback, and a second start comes after the stop.
        val heard = mutableListOf<String>()
        val wrapper = CameraKitWrapper()
        wrapper.setCallback(object : ScreenRecordCallback() {
            override fun didStartRecording() { heard += "start" }
            override fun didStopRecording(outputUri: Uri, touchEvents: ArrayList<Double>) { heard += "stop $outputUri ${touchEvents.size}" }
        })
        val bus = EventBus.getDefault()
        bus.register(wrapper)
        bus.post(ScreenCapturePermissionRequestEvent { heard += "asked" })
        bus.post(ScreenCaptureStartedEvent())
        bus.post(ScreenCaptureStoppedEvent("file:///a/screen.mp4", arrayListOf(0.5, 1.5)))
        // This start is not heard, and the wrapper is no longer on the bus, so the wrapper
        // unregisters itself when capture stops.
        bus.post(ScreenCaptureStartedEvent())

        assertEquals(listOf("asked", "start", "stop file:///a/screen.mp4 2"), heard)
        assertFalse(bus.isRegistered(wrapper))
    }
}
