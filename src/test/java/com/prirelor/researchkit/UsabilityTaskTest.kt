/*
 * Walks usability steps of the questionnaire flow under Robolectric. These are an external task
 * timed through TaskState, a full seeded quick task whose screen and audio are recorded by
 * TracksRecorderService and then uploaded by UploadService, and a talk-out-loud prompt. The
 * Microphone shadow replaces MediaRecorder in every test: it reports a fixed amplitude and writes
 * RECORDED to the output file on stop, so the uploaded bytes can be compared exactly. A rig is
 * built either from two questions by open or from the seed. tearDown closes it and clears
 * TaskState, Uploader and Metrics so no state carries into the next test.
 */
package com.prirelor.researchkit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.media.projection.IMediaProjection
import android.os.BatteryManager
import android.os.Binder
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prirelor.camerakit.screenrecorder.TracksRecorder
import com.prirelor.camerakit.screenrecorder.TracksRecorderService
import com.prirelor.core.CoreWiring
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.model.Upload
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.core.metrics.Metrics
import com.prirelor.core.uploader.UploadService
import com.prirelor.core.uploader.Uploader
import com.prirelor.researchkit.QuestionnaireRig.Companion.question
import com.prirelor.researchkit.ui.announcement.ScooterCompletedFragment
import com.prirelor.researchkit.ui.complete.ScooterAcceptedFragment
import com.prirelor.researchkit.ui.screenrecord.GrantPermissionsFragment
import com.prirelor.researchkit.ui.screenrecord.TaskState
import com.prirelor.researchkit.ui.screenrecord.UsabilityConfirmRecordingFragment
import com.prirelor.researchkit.ui.screenrecord.UsabilityOnboardingFragment
import com.prirelor.researchkit.ui.screenrecord.UsabilityOnboardingIntroFragment
import com.prirelor.researchkit.ui.screenrecord.UsabilityScreenRecordingIntroFragment
import com.prirelor.researchkit.ui.screenrecord.UsabilityTalkOutLoudFragment
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskExternalQuestionPromptFragment
import com.prirelor.researchkit.ui.screenrecord.coachmark.UsabilityStudyCoachmarkFragment
import com.prirelor.researchkit.ui.text.TextFragment
import com.qualafen.prirelor.awaitValue
import com.qualafen.prirelor.tap
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowStatFs

/** Usability steps: a task done outside the app, timed from start to stop, and a talk-out-loud prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class, shadows = [UsabilityTaskTest.Microphone::class])
class UsabilityTaskTest {
    /** The device's microphone hears the scout, and its encoder writes what it recorded when stopped. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        /**
         * Always returns the same non-zero level, so any level read during the audio check is
         * never silence.
         */
        @Implementation
        protected fun getMaxAmplitude(): Int = 1200

        @Implementation
        override fun stop() {
            // The shadow's own stop runs first. Then, if an output path was set, that file gets
            // RECORDED; with no path, nothing is written.
            super.stop()
            outputPath?.let { File(it).writeBytes(RECORDED) }
        }
    }

    /**
     * Nullable because each test builds its rig at a different point; tearDown closes whichever
     * rig was made.
     */
    private var rig: QuestionnaireRig? = null

    @After
    fun tearDown() {
        rig?.close()
        TaskState.reset()
        Uploader.setInstance(null)
        Metrics.setInstance(null)
    }

    /**
     * Puts a TEXT question, 1992, after the question under test. Reaching its TextFragment shows
     * that the first step has finished.
     */
    private fun open(first: com.google.gson.JsonObject) =
        QuestionnaireRig(listOf(first, question("1992", "TEXT", "Anything else?"))).also { rig = it }

    /** Ticks [box], which enables [button], and presses it. */
    private fun tickAndPress(view: View, box: Int, button: Int) {
        assertFalse(view.findViewById<View>(button).isEnabled)
        tap { view.findViewById<CheckBox>(box) }
        tap { view.findViewById(button) }
    }

    @Test
    fun externalTaskIsTimedFromStartToStop() {
        val r = open(question("1991", "TASK", "Check your balance in your banking app."))
        val activity = r.open()
        val task = r.step<UsabilityTaskExternalQuestionPromptFragment>(activity)
        // The task counts as started between the start press and the stop press.
        tickAndPress(task.requireView(), R.id.checkbox_start, R.id.button_start)
        assertTrue(TaskState.isTaskStarted())
        tickAndPress(task.requireView(), R.id.checkbox_stop, R.id.button_stop)

        r.step<TextFragment>(activity)
        // The task's answer is a single value that parses as a non-negative Long, the elapsed
        // time.
        assertTrue(r.answers().getValue("1991").single().toLong() >= 0)
    }

    /**
     * A usability quick task of the seed (its inquiry records audio and screen, outside the app): the device and
     * audio checks and the onboarding, the screen recorded by the recording service while the task runs, and the
     * recording kept and uploaded once the quick task ends.
     */
    @Test
    fun usabilityTaskIsRecordedAndItsRecordingUploaded() {
        val app = RuntimeEnvironment.getApplication()
        // The camera and microphone permissions are granted up front, so the permission step finds
        // nothing left to ask for.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Battery capacity of 80 and the registered storage figures are the readings the device
        // check sees, which lets it pass without any input.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 900_000, 900_000)
        // A seeded rig with no argument list, so mission 202 below comes from the seed.
        val r = QuestionnaireRig().also { rig = it }
        // Cleared before the run as well as after it, so any Uploader or Metrics left from an
        // earlier test is dropped before the app first uses them.
        Uploader.setInstance(null)
        Metrics.setInstance(null)
        // Turning UploadService on and multipart off routes the recording through UploadService
        // without multipart.
        Features.getInstance().run { setOverride(FeatureFlag.UploadService, true); setOverride(FeatureFlag.UploadMultipart, false) }
        // The recording service, as the system creates and binds it once the app starts it.
        val service = Robolectric.buildService(TracksRecorderService::class.java)
        val serviceIntent = Intent(app, TracksRecorderService::class.java)
        // When the app binds the recording service intent, it receives this service's LocalBinder,
        // so it talks to the instance built above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent, serviceIntent.component, service.get().LocalBinder())
        // Waits as await does, with the screens' timers running.
        fun <T> later(read: () -> T?): T = r.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); read() }

        // Opens quick task 202 of kind "scooter", which starts at its accepted screen.
        val activity = r.open(202, "scooter")
        val accepted = r.step<ScooterAcceptedFragment>(activity)
        com.qualafen.prirelor.tap { accepted.view?.findViewById(R.id.btn_accept) }
        val onboarding = r.step<UsabilityOnboardingFragment>(activity)
        // Returns the onboarding's current child only once its view exists, so later keeps polling
        // through slide changes.
        fun screen(): Fragment? = onboarding.childFragmentManager.findFragmentById(R.id.onboarding_frame)?.takeIf { it.view != null }
        val intro = later { screen() as? UsabilityOnboardingIntroFragment }.requireView()
        // The intro's title is the express usability activity type string.
        assertEquals(app.getString(R.string.activity_type_express_usability), intro.findViewById<TextView>(R.id.tv_title).text.toString())
        tap { intro.findViewById(R.id.btn_next) }
        // The device check passes on its own; then the do-not-disturb coachmark, ticked.
        val coachmark = later { screen() as? UsabilityStudyCoachmarkFragment }
        // The coachmark's first child fragment holds the do-not-disturb slide.
        val doNotDisturb = later { coachmark.childFragmentManager.fragments.firstOrNull()?.view }
        assertEquals(app.getString(R.string.usability_study_tutorial_do_not_disturb_body), doNotDisturb.findViewById<TextView>(R.id.tv_description).text.toString())
        tickAndPress(doNotDisturb, R.id.checkbox, R.id.btn_next)
        tap { later { screen() as? UsabilityScreenRecordingIntroFragment }.view?.findViewById(R.id.btn_next) }
        tap { later { screen() as? GrantPermissionsFragment }.view?.findViewById(R.id.btn_next) }
        // The audio check hears the microphone and moves on.
        tap { later { screen() as? UsabilityConfirmRecordingFragment }.view?.findViewById(R.id.dialog_button) }
        // The system's screen-capture consent, then the recording service started by the countdown.
        val capture = r.await { shadowOf(activity).nextStartedActivityForResult }
        // attachInterface makes queryLocalInterface with that descriptor return
        // IMediaProjection.Default, so the extra can be read as a projection without a system
        // service.
        val consent = Binder().apply { attachInterface(IMediaProjection.Default(), "android.media.projection.IMediaProjection") }
        // Delivers RESULT_OK with the projection extra to the activity, as the system consent
        // dialog would.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", consent))
        // Robolectric records started services without running them, so the test waits for the
        // recording service's intent and then drives create and startCommand itself.
        r.await { shadowOf(app).nextStartedService?.takeIf { it.component == serviceIntent.component } }
        service.create().startCommand(0, 1)

        // The task fragment appears in main_layout after the countdown, by which point recording
        // must already be on.
        val task = later { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? UsabilityTaskExternalQuestionPromptFragment }
        assertTrue(TracksRecorder.isRecording())
        tickAndPress(task.requireView(), R.id.checkbox_start, R.id.button_start)
        tickAndPress(task.requireView(), R.id.checkbox_stop, R.id.button_stop)
        val text = r.step<TextFragment>(activity)
        text.requireView().findViewById<EditText>(R.id.text_answer).setText("Finding the balance")
        shadowOf(Looper.getMainLooper()).idle()
        tap { text.requireView().findViewById(R.id.button_proceed) }
        r.step<ScooterCompletedFragment>(activity)
        // Reaching the completed screen means the quick task has ended and recording has stopped.
        assertFalse(TracksRecorder.isRecording())

        // The recording is kept as an upload of its track and sent by the upload service.
        val uploads = DatabaseModule().providePrirelorDatabase(app).uploadDao()
        // generateSequence drains the started services until the queue returns null, and
        // firstOrNull picks the UploadService intent. awaitValue repeats this until that intent
        // shows up.
        val upload = awaitValue { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == UploadService::class.java.name } }
        Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1)
        // Each poll marks the network as up and reads the uploads on the rig's io. Polling stops
        // only when there is exactly one upload and it is marked complete.
        val sent = r.await { CoreWiring.networkUp(app); r.io { uploads.getAllSync() }.singleOrNull()?.takeIf { it.markedComplete } }
        assertEquals(Upload.TrackType.AudioScreen, sent.trackType)
        // The server's file for the upload id must match byte for byte what the Microphone shadow
        // wrote on stop.
        assertArrayEquals(RECORDED, r.server.backend.file(sent.serverUploadId.toString()))
    }

    @Test
    fun talkOutLoudIsSavedOnceConfirmed() {
        // A TEXT question with powerupType TALK_OUT_LOUD shows the talk-out-loud prompt before the
        // text step.
        val r = open(question("1991", "TEXT", "Say what you think.", "powerupType" to "TALK_OUT_LOUD"))
        val activity = r.open()
        val prompt = r.step<UsabilityTalkOutLoudFragment>(activity)
        tickAndPress(prompt.requireView(), R.id.checkbox, R.id.save_btn)

        r.step<TextFragment>(activity)
        // The answer to 1991 is saved only after the prompt was ticked and saved.
        assertTrue("1991" in r.answers())
    }
}

/**
 * 4096 bytes whose values wrap every 256 through toByte. They are shared by the Microphone shadow
 * and the upload check.
 */
private val RECORDED = ByteArray(4096) { it.toByte() }
