/*
 * Robolectric tests that drive CameraKit2 from start to finish. A host activity calls
 * CameraKit2.start, and the test takes the recorded start request and builds CameraKitActivity2
 * from its intent. It then feeds the kit a picker or camera answer with receiveResult and passes
 * the kit's own result through CameraKit2.processResult to a listener. The gallery or camera
 * intent is made resolvable before the kit activity is built, because the kit starts its picker
 * during setup. Other tests build VideoRecorderActivity straight from recorderIntent and advance
 * the main looper's clock to check its prompt, wake lock and countdown, and one test runs
 * CountDownTimerUp on its own.
 */
package com.prirelor.camerakit

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.MaterialToolbar
import com.prirelor.camerakit.utils.CountDownTimerUp
import com.prirelor.ui_components.Launchable
import com.qualafen.prirelor.idleUntil
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CameraKit2Test {

    /**
     * Config features with every switch off, so the kit takes its in-app camera and gallery path;
     * writeToParcel writes no fields, and describeContents reports no special contents.
     */
    private object Features : CameraKit2.Features {
        override val useNativeCamera = false
        override val disablePhotoGallery = false
        override val disableVideoGallery = false
        override val useCameraXPause = false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    /**
     * Delegates every member to Features through `by` and overrides only useNativeCamera, so the
     * native camera is the one difference from the default features.
     */
    private object NativeCamera : CameraKit2.Features by Features {
        override val useNativeCamera = true
    }

    /**
     * Builds a fully set-up FragmentActivity, starts the kit from it, and returns the host with
     * the start-for-result request Robolectric recorded. That request's intent is needed to build
     * the kit, and its requestCode is needed to route the kit's result back through processResult.
     */
    private fun hostStarting(config: CameraKit2.Config): Pair<FragmentActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CameraKit2.start(Launchable.Activity(host), config)
        // nextStartedActivityForResult takes the recorded request off the shadow's list, so a
        // second call would not return this start again.
        return host to shadowOf(host).nextStartedActivityForResult
    }

    @Test
    fun galleryPhotoIsCopiedReviewedAndReportedToTheListener() {
        val app = RuntimeEnvironment.getApplication()
        // Adds a jpg to image/jpeg mapping to the shadow MimeTypeMap, so a lookup of the picked
        // file's extension gives an image type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        // Registers an activity for the exact GET_CONTENT image intent the kit builds, so the
        // package manager finds a gallery to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(gallery, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Picker" }
        })

        // With the first argument true, the kit goes to the gallery picker, as the GET_CONTENT
        // assertion below shows.
        val (host, started) = hostStarting(CameraKit2.Config.createPhotoConfig(true, Features))
        assertEquals(ComponentName(app, CameraKitActivity2::class.java), started.intent.component)

        // The kit is built from the very intent the host sent; setup runs it through create, start
        // and resume, during which it starts the picker.
        val kit = Robolectric.buildActivity(CameraKitActivity2::class.java, started.intent).setup().get()
        val pick = shadowOf(kit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        // The picked file holds three known bytes, so the copy made later can be compared byte for
        // byte.
        val picked = File(app.cacheDir, "holiday.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(kit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The copy and the review screen arrive asynchronously, so the test waits until the
        // fragment tagged FRAG_PHOTO_TRIMMER has been added before it touches the toolbar.
        idleUntil { kit.supportFragmentManager.findFragmentByTag(CameraKitActivity2.FRAG_PHOTO_TRIMMER) != null }

        // The review screen shows the copy; "use photo" returns it.
        kit.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_use_photo, 0)
        // Choosing "use photo" sets the kit's result and finishes it.
        assertTrue(kit.isFinishing)
        val result = shadowOf(kit).resultIntent

        var photo: Uri? = null
        // processResult has to get the requestCode the host started with; SimpleResultListener
        // lets the test override only onPhoto.
        CameraKit2.processResult(started.requestCode, shadowOf(kit).resultCode, result, object : CameraKit2.SimpleResultListener() {
            override fun onPhoto(uri: Uri) { photo = uri }
        })
        val copy = File(photo!!.path!!)
        // The reported file sits in the photos directory rather than at the picked path, and its
        // three bytes match, so it is a copy of the pick.
        assertEquals(CameraKitUtils.getPhotosDir(app), copy.parentFile)
        assertTrue(copy.readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        host.finish()
    }

    @Test
    fun unsupportedGalleryFileShowsItsErrorAndCancels() {
        // Here the gallery is registered after the host's start but still before the kit activity
        // is built, which is when the kit looks for the picker.
        val (_, started) = hostStarting(CameraKit2.Config.createPhotoConfig(true, Features))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Picker" } }
        )
        val kit = Robolectric.buildActivity(CameraKitActivity2::class.java, started.intent).setup().get()
        val pick = shadowOf(kit).nextStartedActivityForResult
        // A text file is picked instead of an image to reach the kit's unsupported-file error.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "notes.txt").apply { writeText("x") }

        shadowOf(kit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The error view is shown asynchronously after the result arrives; the close button then
        // ends the kit with RESULT_CANCELED.
        idleUntil { kit.findViewById<android.view.View>(R.id.error_unsupported_file)?.visibility == android.view.View.VISIBLE }
        kit.findViewById<android.widget.Button>(R.id.close_button).performClick()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(kit).resultCode)
    }

    @Test
    fun videoFromTheCameraOpensTheRecorderWithItsLimitAndPrompt() {
        // Video config that asks for the camera, with a 45-second limit, the prompt text and the
        // style EITHER; the assertions below follow each of these into the recorder's intent.
        val config = CameraKit2.Config.createVideoConfig(false, 45, "Show your kitchen", "EITHER", Features)
        val (_, started) = hostStarting(config)

        val kit = Robolectric.buildActivity(CameraKitActivity2::class.java, started.intent).setup().get()
        val recorder = shadowOf(kit).nextStartedActivityForResult.intent

        assertEquals(ComponentName(kit, VideoRecorderActivity::class.java), recorder.component)
        assertEquals(45, recorder.getIntExtra(VideoRecorderActivity.EXTRA_MAX_VIDEO_LENGTH, 0))
        assertEquals("Show your kitchen", recorder.getStringExtra(VideoRecorderActivity.EXTRA_INSTRUCTIONS))
        // The kit also asks the recorder to skip its own review, which is checked under the raw
        // extra key.
        assertTrue(recorder.getBooleanExtra("should_skip_review", false))
    }

    @Test
    fun recorderOpensOnItsPromptUntilTheCameraIsBound() {
        val recorder = Robolectric.buildActivity(VideoRecorderActivity::class.java, recorderIntent()).setup().get()
        // Idling the main looper runs the posted work, such as the fragment transaction that adds
        // the camera fragment.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if there is no fragment or more than one, so exactly one CameraX recorder
        // fragment must be present.
        assertTrue(recorder.supportFragmentManager.fragments.single() is VideoRecorderCameraXFragment)
        // The camera itself needs a device: CameraX gives no provider here, so the screen stays on its prompt.
        assertEquals(android.view.View.VISIBLE, recorder.findViewById<android.view.View>(R.id.intro_prompt).visibility)
        // The intent's instructions put asterisks around "your", and the body shows the text
        // without them, so the recorder renders that markup instead of printing it.
        assertEquals("Show your kitchen", recorder.findViewById<android.widget.TextView>(R.id.prompt_body).text.toString())
    }

    @Test
    fun recorderHoldsItsWakeLockOnlyWhileItIsShown() {
        val recorder = Robolectric.buildActivity(VideoRecorderActivity::class.java, recorderIntent()).setup()
        // getLatestWakeLock returns the lock most recently created through the shadow
        // PowerManager, which the recorder creates and acquires during setup.
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(wakeLock.isHeld)

        // The user leaves the app with the recorder open, and comes back to it.
        recorder.pause().stop()
        assertFalse(wakeLock.isHeld)
        recorder.restart().start().resume()
        assertTrue(wakeLock.isHeld)
        recorder.pause().stop().destroy()
        assertFalse(wakeLock.isHeld)
    }

    @Test
    fun recordTapCountsDownToTheTakeAndASecondTapCancels() {
        // The screen has to be idled and its prompt closed before record is tapped, since the
        // prompt stays up until it is dismissed.
        val recorder = Robolectric.buildActivity(VideoRecorderActivity::class.java, recorderIntent()).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        recorder.findViewById<android.view.View>(R.id.prompt_close).performClick()
        val countdown = recorder.findViewById<android.widget.TextView>(R.id.countdown_text)

        recorder.findViewById<android.view.View>(R.id.record).performClick()
        // One second after the first tap the countdown shows "3"; the second tap cancels it, so
        // five more seconds leave the text empty instead of going on to a take.
        looper.idleFor(1, TimeUnit.SECONDS)
        assertEquals("3", countdown.text.toString())
        recorder.findViewById<android.view.View>(R.id.record).performClick()
        looper.idleFor(5, TimeUnit.SECONDS)
        assertEquals("", countdown.text.toString())
    }

    @Test
    fun recordingTimerCountsDownAcrossAPause() {
        val ticks = mutableListOf<Long>()
        var finished = false
        // A 3000 ms timer that ticks every 1000 ms. It ticks 3000 at start and 2000 at one second.
        // A pause at 1500 ms keeps 1500 left, and ten paused seconds bring no tick and no finish.
        // Starting again ticks 1500 at once, then 500 a second later, and finishes 500 ms after
        // that, within the two idled seconds.
        val timer = object : CountDownTimerUp(TimeUnit.SECONDS.toMillis(3), 1000) {
            override fun onTimerTick(milisUntilFinished: Long) { ticks += milisUntilFinished }
            override fun onTimerFinish() { finished = true }
        }
        val looper = shadowOf(Looper.getMainLooper())

        timer.start()
        looper.idleFor(1500, TimeUnit.MILLISECONDS)
        timer.pause()
        looper.idleFor(10, TimeUnit.SECONDS)
        assertEquals(false, finished)
        timer.start()
        looper.idleFor(2, TimeUnit.SECONDS)

        assertTrue(finished)
        assertEquals(listOf(3000L, 2000L, 1500L, 500L), ticks)
    }

    @Test
    fun aNativeCameraVideoReturnedWithoutDataIsTheRecordedFile() {
        val app = RuntimeEnvironment.getApplication()
        // Registers a camera app for ACTION_VIDEO_CAPTURE so the kit can start it when the native
        // camera is chosen.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Recorder" }
        })
        val (_, started) = hostStarting(CameraKit2.Config.createVideoConfig(false, 45, "Show your kitchen", "EITHER", NativeCamera))
        // The start intent carries the output File as a Serializable extra, and it is the path the
        // result is compared against.
        val output = started.intent.getSerializableExtra(CameraKitActivity2.EXTRA_OUTPUT) as File
        val kit = Robolectric.buildActivity(CameraKitActivity2::class.java, started.intent).setup().get()
        val capture = shadowOf(kit).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.action)

        // Camera apps that were given an output file may answer RESULT_OK with no intent.
        shadowOf(kit).receiveResult(capture.intent, Activity.RESULT_OK, null)
        assertTrue(kit.isFinishing)
        var video: Uri? = null
        CameraKit2.processResult(started.requestCode, shadowOf(kit).resultCode, shadowOf(kit).resultIntent, object : CameraKit2.SimpleResultListener() {
            override fun onVideo(uri: Uri) { video = uri }
        })
        // With no data in the camera's answer, the kit reports its own output file as the video.
        assertEquals(output.path, video!!.path)
    }

    /** The recorder's intent for a 90-second take with its instructions. */
    private fun recorderIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return Intent(app, VideoRecorderActivity::class.java)
            .putExtra(VideoRecorderActivity.EXTRA_FILE, File(app.cacheDir, "take.mp4"))
            .putExtra(VideoRecorderActivity.EXTRA_MAX_VIDEO_LENGTH, 90)
            .putExtra(VideoRecorderActivity.EXTRA_INSTRUCTIONS, "Show *your* kitchen")
            .putExtra(VideoRecorderActivity.EXTRA_VIDEO_STYLE, "EITHER")
    }
}
