package com.qualafen.prirelor.features.live

import com.qualafen.prirelor.idleUntil
import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonObject
import com.prirelor.core.api.model.Avatar
import com.prirelor.core.api.model.Me
import com.prirelor.core.features.Features
import com.prirelor.researchkit.FakeAndroidKeyStore
import com.qualafen.prirelor.AppStartTest
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.RootActivity
import com.qualafen.prirelor.features.live.detail.LiveDetailAcceptedFragmentV2
import com.qualafen.prirelor.features.live.detail.LiveDetailActivity
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackActivityV3
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackViewModel
import com.qualafen.prirelor.features.live.feedback.LiveFlagMissionActivity
import com.qualafen.prirelor.features.live.pretest.LiveAVCheckActivity
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Live interview screens through the real app (Hilt, PrirelorApp) against the stand-in server: the accepted mission
 * detail, the A/V check, the feedback screen sending its rating and the flag screen sending a safety report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceStartApp::class)
class LiveScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var token: String
    private var interviewId = 0L
    private val server = StubServer().start().routeJvmTraffic()

    @Before
    fun logInAndAccept() {
        // Core's feature flags keep the first application they saw; this test's holds the Hilt component.
        Features::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        FakeAndroidKeyStore.install()
        token = server.backend.execute("public", JsonObject().apply {
            addProperty("query", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""")
        }, null).second.getAsJsonObject("data").get("tokenAuth").asString
        val users = Robolectric.buildActivity(RootActivity::class.java).create().get().userManager
        users.saveToken(token)
        users.saveMe(Me().apply { firstName = "Sam"; email = "scout@example.test"; avatar = Avatar(null, null, null) })
        val id = gql("query { panelAssignments { id } }").getAsJsonArray("panelAssignments")[0].asJsonObject.get("id").asString
        gql("mutation { acceptPanelAssignment(panelAssignmentId: \"$id\") { id } }")
        interviewId = gql("query { interviews { id } }").getAsJsonArray("interviews")[0].asJsonObject.get("id").asLong
    }

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        server.shutdown()
    }

    private fun gql(query: String): JsonObject =
        server.backend.execute("api", JsonObject().apply { addProperty("query", query) }, token).second.getAsJsonObject("data")

    @Test
    fun theAcceptedPanelShowsItsDetail() {
        val detail = Robolectric.buildActivity(LiveDetailActivity::class.java, IntentHelper.getLiveDetailIntent(app, PANEL)).setup().get()
        idleUntil { detail.supportFragmentManager.findFragmentByTag("live_detail_accepted")?.view != null }
        val fragment = detail.supportFragmentManager.findFragmentByTag("live_detail_accepted")!!
        assertTrue(fragment is LiveDetailAcceptedFragmentV2)
        // The messages item with its badge opens the panel's messages.
        val menu = androidx.appcompat.view.menu.MenuBuilder(detail).also { detail.onCreateOptionsMenu(it) }
        menu.findItem(R.id.menu_messages).actionView!!.performClick()
        assertEquals(PANEL, shadowOf(detail).nextStartedActivity.getLongExtra(IntentHelper.PANEL_ID, -1))
    }

    @Test
    fun theAvCheckShowsTheAudioLevelAndExits() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val check = Robolectric.buildActivity(LiveAVCheckActivity::class.java, IntentHelper.getAVCheckIntent(app, PANEL, interviewId)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, check.findViewById<ViewGroup>(R.id.v_indicator).childCount)

        check.findViewById<View>(R.id.btn_preview).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(check.findViewById<View>(R.id.btn_preview).isEnabled)
        check.findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(check.isFinishing)
    }

    @Test
    @Config(qualifiers = "h2000dp") // all three questions on screen at once
    fun feedbackSendsTheRatingOfItsThreeQuestions() {
        val feedback = Robolectric.buildActivity(LiveFeedbackActivityV3::class.java, IntentHelper.getLiveFeedbackIntentV3(app, interviewId, PANEL)).setup().get()
        idleUntil { feedback.findViewById<View>(R.id.mission_complete_view).visibility == View.VISIBLE }
        feedback.findViewById<View>(R.id.cta).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val questions = feedback.findViewById<RecyclerView>(R.id.live_feedback)
        assertEquals(3, questions.childCount)
        for (i in 0 until 3) {
            val group = questions.getChildAt(i).findViewById<RadioGroup>(R.id.radio_btn_group)
            group.check(group.findViewWithTag<View>(5 - i).id)
        }
        feedback.findViewById<View>(R.id.next_button).performClick()
        idleUntil { server.backend.records("addInterviewRating").isNotEmpty() }
        assertEquals(interviewId.toString(), server.backend.records("addInterviewRating").single().get("interviewId").asString)
    }

    @Test
    fun flagScreenSendsTheReport() {
        val flag = Robolectric.buildActivity(LiveFlagMissionActivity::class.java, IntentHelper.getLiveFlagMissionIntent(app, PANEL, interviewId)).setup().get()
        // The mission's details load first, as before a scout can tick a reason; a later load would replace the report's state.
        idleUntil { ViewModelProvider(flag)[LiveFeedbackViewModel::class.java].data.value != null }
        val submit = flag.findViewById<View>(R.id.bottom_bar)
        assertFalse(submit.isEnabled)
        flag.findViewById<CheckBox>(R.id.flag_item_2).isChecked = true
        assertTrue(submit.isEnabled)

        submit.performClick()
        idleUntil { server.backend.records("reportScoutSafetyIssue").isNotEmpty() }
        val report = server.backend.records("reportScoutSafetyIssue").single()
        assertEquals("ASKED_FOR_PII", report.getAsJsonArray("reasons")[0].asString)
        idleUntil { flag.findViewById<View>(R.id.success_container).visibility == View.VISIBLE }
    }

    private companion object {
        const val PANEL = 401L
    }
}
