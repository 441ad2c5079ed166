/*
 * Logs a scout in before each test, then drives each live screen through Robolectric and checks
 * both the views and what the backend received. logIn gets a token from the backend's tokenAuth
 * mutation and saves it, with the downloaded profile, through the userManager of a RootActivity
 * that is only created. The token is shared with gql, which the tests use to set up backend state
 * and to read it back. A test opens its screen with an IntentHelper intent, then follows each next
 * screen through the intent its screen started (started, callStarted). It taps views and waits on
 * backend records or view state. tearDown clears WorkManager's static delegate and shuts the
 * server down, so every test begins with both unset.
 */
package com.qualafen.prirelor.features.live

import com.qualafen.prirelor.await
import com.qualafen.prirelor.awaitValue
import com.qualafen.prirelor.idleUntil
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.media.MediaRecorder
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.datadog.android.log.Logger
import com.google.gson.JsonObject
import com.prirelor.core.api.calls.DownloadMe
import com.prirelor.core.connectivity.ConnectivityModule
import com.prirelor.core.features.Features
import com.prirelor.researchkit.FakeAndroidKeyStore
import com.prirelor.ui_components.ChecklistCardV2
import com.qualafen.prirelor.AppStartTest
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.RootActivity
import com.qualafen.prirelor.features.live.detail.LiveDetailActivity
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackActivityV3
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackViewModel
import com.qualafen.prirelor.features.live.feedback.LiveFlagMissionActivity
import com.qualafen.prirelor.features.live.incall.daily.LiveInCallService
import com.qualafen.prirelor.features.live.incall.daily.LiveRoomActivityV2
import com.qualafen.prirelor.features.live.incall.daily.LiveStimActivityV2
import com.qualafen.prirelor.features.live.pretest.LiveAVCheckActivity
import com.qualafen.prirelor.features.live.scheduling.LiveScheduleActivity
import com.qualafen.prirelor.modules.ApiModule
import com.qualafen.prirelor.service.LiveInCallService as CallNotificationService
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.stubs.StubServer
import java.time.Duration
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * Live interview screens through the real app (Hilt, PrirelorApp) against the stand-in server, each opened with the
 * intent the app builds: the invited mission accepted (or declined) and its interview booked, the A/V check counted in
 * the pre-call checklist, the call's controls, sharing banner and stim page, the call notification's room, and the
 * feedback and flag screens sending their reports and showing their success pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceStartApp::class)
class LiveScreensTest {
    /**
     * The application Robolectric built from the Config's AppStartTest.DeviceStartApp; it is the
     * context for every intent, string and system service below.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only in logIn; gql sends it on every api request, so calling gql before logIn throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    /**
     * Started and routed when JUnit builds the test instance, which happens once per test method,
     * so each test gets its own server; tearDown shuts it down.
     */
    private val server = StubServer().start().routeJvmTraffic()

    /** A scout who speaks into the microphone: the recorder reads a loud peak. */
    @Implements(MediaRecorder::class)
    class SpeakingMicrophone : ShadowMediaRecorder() {
        // A fixed peak of 9000, returned in place of MediaRecorder.getMaxAmplitude only in tests
        // whose Config lists this shadow, as theAvCheckIsDoneOnceTheScoutIsHeardAndSeen does.
        @Implementation
        protected fun getMaxAmplitude(): Int = 9000
    }

    /**
     * Order matters in this method: the token must be saved before the profile download, which
     * runs through an API built on the same userManager.
     */
    @Before
    fun logIn() {
        // Core's feature flags keep the first application they saw; this test's holds the Hilt component.
        Features::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Installed ahead of the token and profile writes below.
        FakeAndroidKeyStore.install()
        // Uses the public endpoint with a null token, because no token exists yet; .second of the
        // result holds the response body, whose data.tokenAuth string becomes the token.
        token = server.backend.execute("public", JsonObject().apply {
            addProperty("query", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""")
        }, null).second.getAsJsonObject("data").get("tokenAuth").asString
        // RootActivity is only created, never started or resumed; it is built just to reach its
        // userManager.
        val users = Robolectric.buildActivity(RootActivity::class.java).create().get().userManager
        users.saveToken(token)
        // The scout's profile as the app downloads it after a log-in, avatar included.
        val api = ApiModule().providePrirelorApi(app, users, dagger.Lazy { Logger.Builder().build() }, ConnectivityModule().providesConnectivityWatcher(app))
        // blockingGet holds the test thread until the download emits, so the profile is saved
        // before any test opens a screen.
        users.saveMe(DownloadMe(api).execute().blockingGet())
        // Granted before any screen opens, so permission checks in the app find all three held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        // Clears WorkManager's static instance, which would otherwise outlive this test's
        // application.
        WorkManagerImpl.setDelegate(null)
        server.shutdown()
    }

    /**
     * Every call goes to the api endpoint with the scout's token and returns only the data object;
     * the response's other fields are not read.
     */
    private fun gql(query: String): JsonObject =
        server.backend.execute("api", JsonObject().apply { addProperty("query", query) }, token).second.getAsJsonObject("data")

    /**
     * Takes the first assignment; with an empty list, Gson's JsonArray.get throws
     * IndexOutOfBoundsException.
     */
    private fun assignment() = gql("query { panelAssignments { id status } }").getAsJsonArray("panelAssignments")[0].asJsonObject

    /**
     * Also takes the first interview only, so a backend holding several interviews is checked
     * through index 0 alone.
     */
    private fun interview() = gql("query { interviews { id status timeslot { startsAt } } }").getAsJsonArray("interviews")[0].asJsonObject

    /** Accepts the seeded invite at the backend and returns its interview. */
    private fun accepted(): Long {
        // The mutation's own result is not read; the interview is fetched afterwards with a
        // separate query.
        gql("mutation { acceptPanelAssignment(panelAssignmentId: \"${assignment().get("id").asString}\") { id } }")
        return interview().get("id").asLong
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the detail is on screen when
     * this returns.
     */
    private fun openDetail() = Robolectric.buildActivity(LiveDetailActivity::class.java, IntentHelper.getLiveDetailIntent(app, PANEL)).setup()

    /**
     * Each read of nextStartedActivity removes that intent from the activity's queue; the !! makes
     * a null result fail here with NullPointerException.
     */
    private fun started(from: Activity, screen: Class<*>): Intent =
        await({ shadowOf(from).nextStartedActivity }) { it?.component?.className == screen.name }!!

    /**
     * Reads started services from the application rather than an activity, because the call
     * service is started with the application as context.
     */
    private fun callStarted(): Intent =
        await({ shadowOf(app).nextStartedService }) { it?.component?.className == CallNotificationService::class.java.name }!!

    /**
     * Casts the most recent dialog to androidx AlertDialog; any other dialog type being the latest
     * throws ClassCastException.
     */
    private fun confirmDialog() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * isShown also requires every ancestor to be visible, so a view that is present but hidden
     * does not satisfy this wait.
     */
    private fun FragmentActivity.shown(id: Int): View = awaitValue { findViewById<View>(id)?.takeIf { it.isShown } }

    /**
     * Window coordinates, e.g. a 100×40 view at (20, 300) gives Rect(20, 300, 120, 340).
     */
    private fun View.rect() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /**
     * Rect.intersects uses strict comparisons, so (0,0,100,50) and (100,0,200,50) only touch and
     * count as apart; a width of 0 fails the check, because an unlaid view has no extent.
     */
    private fun assertApart(a: View, b: View) =
        assertTrue("${a.rect()} and ${b.rect()}", a.width > 0 && b.width > 0 && !Rect.intersects(a.rect(), b.rect()))

    @Test
    fun theInvitedMissionIsAcceptedAndItsInterviewBooked() {
        val detail = openDetail()
        // Found by its fragment tag, which shows the page the detail chose for an invited
        // assignment.
        val invited = awaitValue { detail.get().supportFragmentManager.findFragmentByTag("live_detail_invited")?.view }
        assertEquals("Kitchen habits interviews", invited.findViewById<View>(R.id.bk_header).findViewById<TextView>(R.id.tv_title).text.toString())
        invited.findViewById<View>(R.id.btn_accept).performClick()
        // The backend status, not the UI, decides when the acceptance has landed.
        idleUntil { assignment().get("status").asString == "ACCEPTED" }

        // The accepted page: its next interview is to be scheduled, and the panel's messages are a tap away.
        detail.get().shown(R.id.schedule).performClick()
        // The schedule screen is built from the very intent the detail started, so its extras are
        // the app's own.
        val schedule = Robolectric.buildActivity(LiveScheduleActivity::class.java, started(detail.get(), LiveScheduleActivity::class.java)).setup().get()
        val time = schedule.shown(R.id.time) as TextView
        assertTrue(time.text.isNotBlank())
        time.performClick()
        // Tapping a time opens the confirm fragment; its view is awaited because the fragment
        // commits asynchronously.
        awaitValue { schedule.supportFragmentManager.findFragmentByTag("frag_confirm_dialog")?.view }.findViewById<View>(R.id.confirm).performClick()
        idleUntil { interview().get("status").asString == "SCHEDULED" }
        // The exact start of the booked slot is compared as the backend stored it.
        assertEquals("2030-01-10T15:00:00", interview().getAsJsonObject("timeslot").get("startsAt").asString)
        awaitValue { schedule.supportFragmentManager.findFragmentByTag("frag_booked_dialog")?.view }.findViewById<View>(R.id.return_to_mission).performClick()
        // The booked dialog's return button finishes the schedule screen itself.
        assertTrue(schedule.isFinishing)

        // Cycles the detail through onPause and onResume, as when the screen on top finishes; the
        // booked card is looked for only after this.
        detail.pause().resume()
        detail.get().shown(R.id.reschedule) // the booked interview's card
        // The activity's own onCreateOptionsMenu fills a hand-made MenuBuilder, which gives the
        // test the messages item's action view to click directly.
        val menu = androidx.appcompat.view.menu.MenuBuilder(detail.get()).also { detail.get().onCreateOptionsMenu(it) }
        menu.findItem(R.id.menu_messages).actionView!!.performClick()
        // -1 is the default, so a missing PANEL_ID extra fails the comparison with 401.
        assertEquals(PANEL, shadowOf(detail.get()).nextStartedActivity.getLongExtra(IntentHelper.PANEL_ID, -1))
    }

    @Test
    fun theInvitedMissionIsDeclined() {
        val detail = openDetail().get()
        awaitValue { detail.supportFragmentManager.findFragmentByTag("live_detail_invited")?.view }.findViewById<View>(R.id.btn_decline).performClick()
        // The decline only goes through after the dialog's positive button is pressed.
        confirmDialog()
        // The screen finishes before the backend status is checked.
        idleUntil { detail.isFinishing }
        assertEquals("REJECTED", assignment().get("status").asString)
    }

    @Test
    @Config(shadows = [SpeakingMicrophone::class])
    fun theAvCheckIsDoneOnceTheScoutIsHeardAndSeen() {
        // Called for its backend effect; the interview id it returns is not used here.
        accepted()
        val detail = openDetail()
        val card = detail.get().shown(R.id.pccc_av) as ChecklistCardV2
        assertFalse(card.completed)
        card.performClick()
        // Built from the intent the checklist card started.
        val check = Robolectric.buildActivity(LiveAVCheckActivity::class.java, started(detail.get(), LiveAVCheckActivity::class.java)).setup().get()
        val done = check.findViewById<View>(R.id.btn_done)
        // Layout checks: the preview button and the level indicator must not overlap, nor may Done
        // and Exit.
        assertApart(check.findViewById(R.id.btn_preview), check.findViewById(R.id.v_indicator))
        assertApart(done, check.findViewById(R.id.btn_exit))
        // The scout speaks: the level rises and the hint goes; Done waits for the camera preview too.
        idleUntil { check.findViewById<View>(R.id.gr_hint).visibility == View.GONE }
        // Still disabled even though the hint is gone, because the preview has not run yet.
        assertFalse(done.isEnabled)
        check.findViewById<View>(R.id.btn_preview).performClick()
        idleUntil { done.isEnabled }
        done.performClick()
        idleUntil { check.isFinishing }

        // The detail resumes as after the check finishes; the same card view is expected to turn
        // completed.
        detail.pause().resume()
        idleUntil { card.completed }
    }

    @Test
    fun theCallSharesTheScreenShowsTheStimAndIsLeft() {
        val interviewId = accepted()
        // The room opens from the intent the app builds for this panel and interview.
        val room = Robolectric.buildActivity(LiveRoomActivityV2::class.java, IntentHelper.getLiveRoomDailyIntent(app, PANEL, interviewId)).setup().get()
        // Waits until the backend has recorded at least one timeline event from the room.
        idleUntil { server.backend.records("createTimelineEvent").isNotEmpty() }
        val share = room.shown(R.id.share_screen)
        assertApart(share, room.findViewById(R.id.disconnect))

        // Sharing: the system's consent, then the call's service shares the screen under the banner.
        share.performClick()
        // Answers the room's pending request for a result with RESULT_OK and an empty Intent as
        // the consent data; reading nextStartedActivityForResult removes that request from the
        // queue.
        shadowOf(room).receiveResult(shadowOf(room).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        // Picks the started service whose intent carries screen_sharing=true, skipping earlier
        // service starts.
        val sharing = await({ shadowOf(app).nextStartedService }) { it?.getBooleanExtra("screen_sharing", false) == true }
        // The service is built from that intent and its onStartCommand runs with flags 0 and
        // startId 1.
        Robolectric.buildService(LiveInCallService::class.java, sharing).create().startCommand(0, 1)
        // Advances the main looper's clock by 200 ms, so work posted with delays up to that runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        room.shown(R.id.cl_screen_share_banner)
        assertApart(room.findViewById(R.id.tv_screenshare_on), room.findViewById(R.id.btn_turn_off_screen_share))
        room.findViewById<View>(R.id.btn_turn_off_screen_share).performClick()
        // The banner must leave the screen after sharing is turned off from it.
        idleUntil { !room.findViewById<View>(R.id.cl_screen_share_banner).isShown }

        // The moderator's stim page, with its navigation.
        val stim = Robolectric.buildActivity(LiveStimActivityV2::class.java, IntentHelper.getLiveStimDailyIntent(app, PANEL, BOARD)).setup().get()
        stim.shown(R.id.ready)
        assertApart(stim.findViewById(R.id.backward), stim.findViewById(R.id.forward))
        assertApart(stim.findViewById(R.id.forward), stim.findViewById(R.id.refresh))

        room.findViewById<View>(R.id.disconnect).performClick()
        // The leave only goes through after the dialog is confirmed; then the feedback screen is
        // started for the same interview.
        confirmDialog()
        assertEquals(interviewId, started(room, LiveFeedbackActivityV3::class.java).getLongExtra("INTERVIEW_ID", -1))
        // The last recorded timeline event must be the scout's leave.
        assertEquals("PARTICIPANT_LEAVE", server.backend.records("createTimelineEvent").last().get("type").asString)
    }

    @Test
    fun theCallNotificationOpensTheRoomOfTheLatestCall() {
        val interviewId = accepted()
        // startService only queues an intent; callStarted pops it, and Robolectric then creates
        // the service and runs startId 1.
        CallNotificationService.startService(app, PANEL, interviewId, false)
        val service = Robolectric.buildService(CallNotificationService::class.java, callStarted()).create().startCommand(0, 1)
        // A second call, with another interview, while the service still runs.
        CallNotificationService.startService(app, PANEL, interviewId + 1, false)
        // The second intent reaches the same service instance as startId 2, so the service sees a
        // new call while the first is still live.
        service.withIntent(callStarted()).startCommand(0, 2)
        // The notification posted under id 296 is read; expecting interviewId + 1 means the second
        // start replaced its tap intent.
        val tap = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(296).contentIntent
        // savedIntent is the intent held inside the PendingIntent.
        assertEquals(interviewId + 1, shadowOf(tap).savedIntent.getLongExtra("interview_id", -1))
    }

    @Test
    fun theCallNotificationIsNotRestartedWithoutItsCall() {
        CallNotificationService.startService(app, PANEL, accepted(), false)
        val start = callStarted()
        // The service is created but not started, so onStartCommand can be called directly and its
        // return value checked.
        val service = Robolectric.buildService(CallNotificationService::class.java, start).create().get()
        // A killed process takes the call with it: the system is not to start the service again without its intent.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(start, 0, 1))
    }

    @Test
    @Config(qualifiers = "h2000dp") // all three questions on screen at once
    fun feedbackSendsTheRatingOfItsThreeQuestions() {
        val interviewId = accepted()
        // Feedback opens straight from its intent, skipping the call.
        val feedback = Robolectric.buildActivity(LiveFeedbackActivityV3::class.java, IntentHelper.getLiveFeedbackIntentV3(app, interviewId, PANEL)).setup().get()
        // The thanks page first, with the panel's reward; its OK leads to the questions.
        feedback.shown(R.id.mission_complete_view)
        // The dollar sign is escaped so Kotlin does not read it as a template.
        assertEquals("\$75", feedback.findViewById<TextView>(R.id.tv_reward).text.toString())
        feedback.findViewById<View>(R.id.cta).performClick()
        // Runs the work posted by the OK tap so the question list is populated.
        shadowOf(Looper.getMainLooper()).idle()

        val questions = feedback.findViewById<RecyclerView>(R.id.live_feedback)
        // All three question rows are laid out only on the tall screen the Config asks for.
        assertEquals(3, questions.childCount)
        for (i in 0 until 3) {
            val group = questions.getChildAt(i).findViewById<RadioGroup>(R.id.radio_btn_group)
            // Row i checks the radio tagged 5 - i, i.e. 5, 4 and 3; findViewWithTag matches with
            // equals, so the tags must be Integers.
            group.check(group.findViewWithTag<View>(5 - i).id)
        }
        feedback.findViewById<View>(R.id.next_button).performClick()
        idleUntil { server.backend.records("addInterviewRating").isNotEmpty() }
        // single() also fails if the rating was sent more than once.
        val rating = server.backend.records("addInterviewRating").single()
        assertEquals(interviewId.toString(), rating.get("interviewId").asString)
        // The success page greets the scout by name, beside their avatar.
        assertEquals(app.getString(R.string.live_feedback_success_title, "Sam"), (feedback.shown(R.id.success_header) as TextView).text.toString())
    }

    @Test
    fun flagScreenSendsTheReport() {
        val interviewId = accepted()
        val flag = Robolectric.buildActivity(LiveFlagMissionActivity::class.java, IntentHelper.getLiveFlagMissionIntent(app, PANEL, interviewId)).setup().get()
        // The mission's details load first, as before a scout can tick a reason; a later load would replace the report's state.
        idleUntil { ViewModelProvider(flag)[LiveFeedbackViewModel::class.java].data.value != null }
        val submit = flag.findViewById<View>(R.id.bottom_bar)
        // Submit starts disabled because no reason is ticked.
        assertFalse(submit.isEnabled)
        // Setting isChecked runs the checkbox's listener synchronously, so the enabled state can
        // be asserted at once.
        flag.findViewById<CheckBox>(R.id.flag_item_2).isChecked = true
        assertTrue(submit.isEnabled)

        submit.performClick()
        idleUntil { server.backend.records("reportScoutSafetyIssue").isNotEmpty() }
        val report = server.backend.records("reportScoutSafetyIssue").single()
        // flag_item_2 is expected to send ASKED_FOR_PII as the first reason.
        assertEquals("ASKED_FOR_PII", report.getAsJsonArray("reasons")[0].asString)
        flag.shown(R.id.success_container)
        assertEquals(app.getString(R.string.live_flag_report_success_title, "Sam"), flag.findViewById<TextView>(R.id.success_header).text.toString())
    }

    private companion object {
        /**
         * The panel id every intent here carries; the messages intent is checked against it.
         */
        const val PANEL = 401L
        /**
         * Passed only as the stim screen's board id.
         */
        const val BOARD = 4011L
    }
}
