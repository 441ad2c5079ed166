/*
 * Runs whole screens against the seed's screeners and mission, using a rig built with no extra
 * questions, so screener 199 exists but goes unused. Each test launches an activity and waits on
 * the main looper for the expected fragment. It acts on the views as a user would, then checks the
 * view text or what the server's backend recorded, queried with the rig's token. finishScreener
 * answers screener 101's two questions. It is shared by the test of the finished submission and by
 * the feedback test, which goes on from the application sent screen.
 */
package com.prirelor.researchkit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.model.Session
import com.prirelor.researchkit.ui.QuestionnaireFragment
import com.prirelor.researchkit.ui.activity.InstructionsActivity
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import com.prirelor.researchkit.ui.complete.ApplicationSendFragment
import com.prirelor.researchkit.ui.feedback.ScoutFeedbackFragment
import com.prirelor.researchkit.ui.multiplechoice.MultipleChoiceFragment
import com.prirelor.researchkit.ui.picture.PictureFragment
import com.prirelor.researchkit.ui.singlechoice.SingleChoiceFragment
import com.prirelor.researchkit.ui.text.TextFragment
import com.prirelor.researchkit.ui.video.VideoFragment
import com.prirelor.ui_components.BkTextArea
import com.qualafen.prirelor.tap
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The research kit's screens through the app's Hilt component, against the stand-in server: a screener's questionnaire
 * creates its submission, shows each question with its step fragment, saves the answers and ends on the application
 * sent screen; a mission part's instructions; the feedback sent as a mission rating.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class)
class QuestionnaireTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own rig, server and
     * sign-in.
     */
    private val rig = QuestionnaireRig()
    private val app = rig.app
    private val server = rig.server
    private val token = rig.token

    @After
    fun tearDown() = rig.close()

    private fun <T> await(read: () -> T?): T = rig.await(read)

    private fun <T> io(block: () -> T): T = rig.io(block)

    @Test
    fun screenerQuestionIsAnsweredSavedAndTheNextOneShown() {
        // The session is created by hand here rather than with rig.open, and points at the seed's
        // screener 101.
        val sessions = DatabaseModule().providePrirelorDatabase(app).sessionDao()
        // The intent carries the local row id. The server's submission id is filled in later, once
        // the questionnaire has created it.
        val sessionId = io { sessions.insert(Session(missionableId = 101, missionableType = "screener")) }
        val intent = ResearchKit.createQuestionnaireIntent(app, sessionId)
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java, intent).setup().get()

        val step = await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? SingleChoiceFragment }
        val choices = step.requireView().findViewById<RadioGroup>(R.id.answer_root)
        // The choice is found by its text, so the test does not depend on its position in the
        // group.
        val daily = (0 until choices.childCount).map { choices.getChildAt(it) as RadioButton }.first { it.text == "Every day" }
        daily.performClick()
        step.requireView().findViewById<android.view.View>(R.id.button_proceed).performClick()

        // Reaching the text step shows the first answer was accepted, so the progression can now
        // be queried.
        await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? TextFragment }
        // respondableId holds the server's submission id for this session. It is read from the
        // database off the main thread.
        val submissionId = io { sessions.getSession(sessionId).respondableId }
        val progression = server.backend.execute("api", JsonObject().apply {
            addProperty("query", "query { currentProgression(submissionId: \"$submissionId\") { position responses { answers question { id } } } }")
        }, token).second.getAsJsonObject("data").getAsJsonObject("currentProgression")
        // After one answer the progression's position is 1.
        assertEquals(1, progression.get("position").asInt)
        val response = progression.getAsJsonArray("responses").single().asJsonObject
        // The only response so far is to the seed's first question, id 1011.
        assertEquals("1011", response.getAsJsonObject("question").get("id").asString)
        assertEquals("Every day", response.getAsJsonArray("answers").single().asString)
    }

    /** Answers the seed's screener 101 to its end; returns its local session's id and the application sent screen. */
    private fun finishScreener(): Pair<Long, ApplicationSendFragment> {
        val sessionId = io { rig.sessions.insert(Session(missionableId = 101, missionableType = "screener")) }
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java, ResearchKit.createQuestionnaireIntent(app, sessionId)).setup().get()

        // Unlike the test above, the second radio button is taken by position. Any answer will do
        // to reach the end.
        val single = await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? SingleChoiceFragment }
        val choices = single.requireView().findViewById<RadioGroup>(R.id.answer_root)
        (choices.getChildAt(1) as RadioButton).performClick()
        single.requireView().findViewById<android.view.View>(R.id.button_proceed).performClick()

        val text = await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? TextFragment }
        text.requireView().findViewById<android.widget.EditText>(R.id.text_answer).setText("A flat white before work")
        // Idling lets the text change take effect before proceed reads the answer.
        shadowOf(Looper.getMainLooper()).idle()
        text.requireView().findViewById<android.view.View>(R.id.button_proceed).performClick()

        // Returns the session id along with the screen so callers can look up the submission.
        return sessionId to await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? ApplicationSendFragment }
    }

    @Test
    fun aFinishedScreenerEndsOnTheApplicationSentScreen() {
        val (sessionId, _) = finishScreener()
        val submissionId = io { rig.sessions.getSession(sessionId).respondableId }
        val submission = server.backend.execute("api", JsonObject().apply {
            addProperty("query", "query { currentProgression(submissionId: \"$submissionId\") { finished responses { answers } } }")
        }, token).second.getAsJsonObject("data").getAsJsonObject("currentProgression")
        // finished is true once the last question has been answered.
        assertEquals(true, submission.get("finished").asBoolean)
        // responses[1] is the second answer saved, the text typed into the text step.
        assertEquals("A flat white before work", submission.getAsJsonArray("responses")[1].asJsonObject.getAsJsonArray("answers").single().asString)
    }

    @Test
    fun aPictureQuestionShowsThePictureStep() {
        val sessions = DatabaseModule().providePrirelorDatabase(app).sessionDao()
        // The seed's screener 102 starts with a picture question.
        val sessionId = io { sessions.insert(Session(missionableId = 102, missionableType = "screener")) }
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java, ResearchKit.createQuestionnaireIntent(app, sessionId)).setup().get()

        val step = await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? PictureFragment }
        assertEquals("Upload a photo you took this week.", step.requireView().findViewById<android.widget.TextView>(R.id.question).text.toString())
    }

    /** The seed's diary video question opens the camera with its length when Record is tapped. */
    @Test
    fun theVideoStepRecordsUpToItsLength() {
        // Camera and audio permissions are granted before any step starts, so tapping Record goes
        // on to the camera.
        shadowOf(app as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        // Mission 301's part 3012 begins with a multiple choice question, followed by the video
        // question.
        val activity = rig.open(301, "mission", partId = 3012)
        val travel = rig.step<MultipleChoiceFragment>(activity)
        val boxes = travel.requireView().findViewById<ViewGroup>(R.id.inner_answer_container)
        (0 until boxes.childCount).map { boxes.getChildAt(it) }.filterIsInstance<CheckBox>().first { it.text == "Bus" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        travel.requireView().findViewById<View>(R.id.button_proceed).performClick()

        val video = rig.step<VideoFragment>(activity)
        assertEquals("Record a short video of your commute.", video.requireView().findViewById<TextView>(R.id.question).text.toString())
        video.requireView().findViewById<View>(R.id.btn_grab_video).performClick()
        // Record opens the camera kit sheet as the fragment tagged camera_kit_dialog. Its view
        // exists once the fragment is created.
        val sheet = await { activity.supportFragmentManager.findFragmentByTag("camera_kit_dialog")?.view }
        sheet.findViewById<View>(com.prirelor.camerakit.R.id.take_photo_button).performClick()
        // The shadow returns the next activity started for a result, or null until one has
        // started, so await polls for the camera.
        val camera = await { shadowOf(activity).nextStartedActivityForResult }
        // The question's 60-second length must arrive as max_video_length. The default of 0 would
        // show the extra is missing.
        assertEquals(60, camera.intent.getIntExtra("max_video_length", 0))
    }

    /** A screener opened while an earlier one is still loading shows only its own questions. */
    @Test
    fun aSecondScreenerOpenedRightAfterShowsItsOwnQuestion() {
        // Screener 101 is opened and left loading while 102 opens straight after. Late results for
        // 101 would then reach the second activity.
        rig.open(101)
        val second = rig.open(102)
        val shown = mutableListOf<String>()
        // Registered after open, so it records resumes from now on. With false it ignores child
        // fragments.
        second.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) { if (f is QuestionnaireFragment) shown += f.javaClass.simpleName }
        }, false)
        val step = await { second.supportFragmentManager.findFragmentById(R.id.main_layout) as? PictureFragment }
        // Fifty rounds of 20 ms give any late step from 101 time to replace the picture before the
        // checks.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("Upload a photo you took this week.", step.requireView().findViewById<TextView>(R.id.question).text.toString())
        // Only the picture step resumed. A step from 101, shown even briefly, would add its name
        // to this list.
        assertEquals(listOf("PictureFragment"), shown)
    }

    @Test
    fun aMissionPartShowsItsInstructions() {
        // The instructions for mission 301's part 3011, whose title the seed sets.
        val intent = ResearchKit.createInstructionsIntentForMission(app, 301, 3011)
        val activity = Robolectric.buildActivity(InstructionsActivity::class.java, intent).setup().get()

        // The title view exists at once but is filled after loading, so the wait is for non-empty
        // text.
        val title = await { activity.findViewById<android.widget.TextView>(R.id.title).takeIf { it.text.isNotEmpty() } }
        assertEquals("Wake up", title.text.toString())
    }

    @Test
    fun applicationFeedbackIsSentAsAMissionRating() {
        val (_, sent) = finishScreener()
        val screen = sent.requireView()
        // The faces come with the screen's second part, 1.5 s after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // Choosing the okay face is what makes the rating NEUTRAL in the checks below.
        tap { screen.findViewById(R.id.icon_okay) }

        // The feedback form is a ScoutFeedbackFragment in the activity's manager. singleOrNull
        // keeps the wait going while there are none or more than one.
        val feedback = await { sent.requireActivity().supportFragmentManager.fragments.filterIsInstance<ScoutFeedbackFragment>().singleOrNull()?.view }
        // The reason box is found by its text and is sent as SENSITIVE.
        tap { (feedback.findViewById<ViewGroup>(R.id.feedback_container)).let { boxes ->
            (0 until boxes.childCount).map { boxes.getChildAt(it) as CheckBox }.firstOrNull { it.text.toString() == "It asked for sensitive information" } } }
        feedback.findViewById<BkTextArea>(R.id.bk_edit_text).setText("Too many questions")
        tap { feedback.findViewById(R.id.submit_btn) }

        // records lists the calls the backend received under that name. Waiting for exactly one
        // makes sure the rating was sent once.
        val rating = await { server.backend.records("submitMissionRating").singleOrNull() }.toString()
        // The rating is checked as text for the comment, the NEUTRAL face, the SENSITIVE reason
        // and the screener id 101.
        assertTrue(rating, rating.contains("\"Too many questions\""))
        assertTrue(rating, rating.contains("\"NEUTRAL\""))
        assertTrue(rating, rating.contains("\"SENSITIVE\""))
        assertTrue(rating, rating.contains("\"101\""))
        // After sending, the screen shows a thanks banner and hides the faces.
        val banner = await { screen.findViewById<TextView>(R.id.feedback_sent).takeIf { it.isShown && it.height > 0 } }
        assertEquals("Thanks for your feedback!", banner.text.toString())
        assertFalse(screen.findViewById<View>(R.id.icon_okay).isShown)
    }
}
