package com.prirelor.researchkit

import android.content.Context
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.gson.JsonObject
import com.prirelor.camerakit.CameraKit2
import com.prirelor.core.crypt.EncryptionModule
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.model.Session
import com.prirelor.core.features.Features
import com.prirelor.core.service.UploadRepo
import com.prirelor.core.use.CreateOrUpdateUploadUseCase
import com.prirelor.core.user.UserModule
import com.prirelor.researchkit.ui.activity.InstructionsActivity
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import com.prirelor.researchkit.ui.complete.ApplicationSendFragment
import com.prirelor.researchkit.ui.feedback.ScoutFeedbackFragment
import com.prirelor.ui_components.BkTextArea
import com.prirelor.researchkit.ui.picture.PictureFragment
import com.prirelor.researchkit.ui.singlechoice.SingleChoiceFragment
import com.prirelor.researchkit.ui.text.TextFragment
import com.qualafen.stubs.StubServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The research kit's screens through the app's Hilt component, against the stand-in server: a screener's questionnaire
 * creates its submission, shows each question with its step fragment, saves the answers and ends on the application
 * sent screen (jobs 1, 2); a mission part's instructions (job 3); the feedback sent as a mission rating (job 4).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class)
class QuestionnaireTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var token: String

    /** The app's features (app part) are not in this build yet: every optional step variant is off. */
    private val features = object : ResearchKit.Features {
        override fun checkScreenRecordOnboardingEnabled(missionableType: String, missionableId: Long) = false
        override fun checkSingleChoiceV2Enabled(missionableType: String, missionableId: Long) = false
        override fun checkMultipleChoiceV2Enabled(missionableType: String, missionableId: Long) = false
        override fun getCameraKitFeatures(session: Session): CameraKit2.Features = error("unused")
        override fun checkForMaintenanceMode(context: Context) {}
    }

    private val uploads = object : UploadRepo {
        override fun createOrUpdateUpload(input: CreateOrUpdateUploadUseCase.Input) = error("unused")
        override fun createOrUpdateUpload(inputs: List<CreateOrUpdateUploadUseCase.Input>) = error("unused")
    }

    @Before
    fun setUp() {
        server = StubServer().start().routeJvmTraffic()
        token = server.backend.execute("public", JsonObject().apply {
            addProperty("query", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""")
        }, null).second.getAsJsonObject("data").get("tokenAuth").asString
        // Core's feature flags keep the first application they saw; this test's holds the Hilt component.
        Features::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        FakeAndroidKeyStore.install()
        UserModule().provideUserManager(app, EncryptionModule().provideEncryption(app)).saveToken(token)
        ResearchKit.setInstance(ResearchKitImpl(uploads, features))
    }

    @After
    fun tearDown() {
        ResearchKit.setInstance(null)
        server.shutdown()
    }

    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (read() == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return read()!!
    }

    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    @Test
    fun screenerQuestionIsAnsweredSavedAndTheNextOneShown() {
        val sessions = DatabaseModule().providePrirelorDatabase(app).sessionDao()
        val sessionId = io { sessions.insert(Session(missionableId = 101, missionableType = "screener")) }
        val intent = ResearchKit.createQuestionnaireIntent(app, sessionId)
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java, intent).setup().get()

        val step = await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? SingleChoiceFragment }
        val choices = step.requireView().findViewById<RadioGroup>(R.id.answer_root)
        val daily = (0 until choices.childCount).map { choices.getChildAt(it) as RadioButton }.first { it.text == "Every day" }
        daily.performClick()
        step.requireView().findViewById<android.view.View>(R.id.button_proceed).performClick()

        await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? TextFragment }
        val submissionId = io { sessions.getSession(sessionId).respondableId }
        val progression = server.backend.execute("api", JsonObject().apply {
            addProperty("query", "query { currentProgression(submissionId: \"$submissionId\") { position responses { answers question { id } } } }")
        }, token).second.getAsJsonObject("data").getAsJsonObject("currentProgression")
        assertEquals(1, progression.get("position").asInt)
        val response = progression.getAsJsonArray("responses").single().asJsonObject
        assertEquals("1011", response.getAsJsonObject("question").get("id").asString)
        assertEquals("Every day", response.getAsJsonArray("answers").single().asString)
    }

    @Test
    fun aFinishedScreenerEndsOnTheApplicationSentScreen() {
        val sessions = DatabaseModule().providePrirelorDatabase(app).sessionDao()
        val sessionId = io { sessions.insert(Session(missionableId = 101, missionableType = "screener")) }
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java, ResearchKit.createQuestionnaireIntent(app, sessionId)).setup().get()

        val single = await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? SingleChoiceFragment }
        val choices = single.requireView().findViewById<RadioGroup>(R.id.answer_root)
        (choices.getChildAt(1) as RadioButton).performClick()
        single.requireView().findViewById<android.view.View>(R.id.button_proceed).performClick()

        val text = await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? TextFragment }
        text.requireView().findViewById<android.widget.EditText>(R.id.text_answer).setText("A flat white before work")
        shadowOf(Looper.getMainLooper()).idle()
        text.requireView().findViewById<android.view.View>(R.id.button_proceed).performClick()

        await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? ApplicationSendFragment }
        val submissionId = io { sessions.getSession(sessionId).respondableId }
        val submission = server.backend.execute("api", JsonObject().apply {
            addProperty("query", "query { currentProgression(submissionId: \"$submissionId\") { finished responses { answers } } }")
        }, token).second.getAsJsonObject("data").getAsJsonObject("currentProgression")
        assertEquals(true, submission.get("finished").asBoolean)
        assertEquals("A flat white before work", submission.getAsJsonArray("responses")[1].asJsonObject.getAsJsonArray("answers").single().asString)
    }

    @Test
    fun aPictureQuestionShowsThePictureStep() {
        val sessions = DatabaseModule().providePrirelorDatabase(app).sessionDao()
        val sessionId = io { sessions.insert(Session(missionableId = 102, missionableType = "screener")) }
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java, ResearchKit.createQuestionnaireIntent(app, sessionId)).setup().get()

        val step = await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? PictureFragment }
        assertEquals("Upload a photo you took this week.", step.requireView().findViewById<android.widget.TextView>(R.id.question).text.toString())
    }

    @Test
    fun aMissionPartShowsItsInstructions() {
        val intent = ResearchKit.createInstructionsIntentForMission(app, 301, 3011)
        val activity = Robolectric.buildActivity(InstructionsActivity::class.java, intent).setup().get()

        val title = await { activity.findViewById<android.widget.TextView>(R.id.title).takeIf { it.text.isNotEmpty() } }
        assertEquals("Wake up", title.text.toString())
    }

    @Test
    fun applicationFeedbackIsSentAsAMissionRating() {
        val host = Robolectric.buildActivity(InstructionsActivity::class.java, ResearchKit.createInstructionsIntentForMission(app, 301, 3011)).setup().get()
        val feedback = ScoutFeedbackFragment.show(host.supportFragmentManager, R.drawable.scout_feedback_meh, "101", "ApplicationSendFragment", -1L)
        shadowOf(Looper.getMainLooper()).idle()

        feedback.requireView().findViewById<BkTextArea>(R.id.bk_edit_text).setText("Too many questions")
        feedback.requireView().findViewById<android.view.View>(R.id.submit_btn).performClick()

        val rating = await { server.backend.records("submitMissionRating").singleOrNull() }
        assertTrue(rating.toString().contains("\"Too many questions\""))
        assertTrue(rating.toString().contains("\"NEUTRAL\""))
    }
}
