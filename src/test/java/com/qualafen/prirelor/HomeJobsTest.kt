/*
 * Robolectric tests run the app's activities and fragments against a stub backend that is started
 * once for the whole class. Screens are opened through open(), which keeps their controllers so
 * tearDown can pause, stop and destroy them. tearDown then clears the feature overrides, the
 * screen-record and in-call state and the work manager wiring, because these are process-wide and
 * would otherwise reach the next test. Navigation is checked through Robolectric's record of
 * started activities, asynchronous work through polling with idleUntil and awaitValue or by idling
 * the main looper. Some tests also query the stub backend directly to confirm what the app stored
 * there.
 */
package com.qualafen.prirelor

import android.content.Intent
import android.app.NotificationManager
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.work.DefaultWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.Futures
import com.google.gson.JsonObject
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.model.Upload
import com.prirelor.core.event.UnauthenticatedEvent
import com.prirelor.core.uploader.IUploadLogic
import com.prirelor.core.uploader.MediaUploadV2Worker
import com.prirelor.core.uploader.Result as UploadResult
import com.prirelor.researchkit.FakeAndroidKeyStore
import com.prirelor.ui_components.BkTextInputLayout
import com.qualafen.prirelor.activities.settings.UploadProgressActivity
import com.qualafen.prirelor.fragments.SignUpBirthdayFragment
import com.qualafen.prirelor.fragments.SignUpTOSFragment
import com.qualafen.prirelor.utilities.dates.BirthdayHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import androidx.fragment.app.FragmentActivity
import com.prirelor.core.CoreWiring
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.prirelor.core.api.interceptors.VPNDetectionObserver
import com.prirelor.core.db.model.Session
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.features.help.HelpActivity
import com.prirelor.features.settings.SettingsActivity
import com.prirelor.features.testflags.TestFlagsActivity
import com.prirelor.researchkit.ui.screenrecord.DeviceScreenRecordState
import com.qualafen.prirelor.activities.HomeActivity
import com.qualafen.prirelor.activities.SplashActivity
import com.qualafen.prirelor.activities.login.AuthActivity
import com.qualafen.prirelor.features.live.incall.LiveInCallState
import com.qualafen.prirelor.fragments.SignUpFragment
import com.qualafen.prirelor.fragments.SignUpFragment.Companion.SignUpData
import com.qualafen.prirelor.fragments.UnauthorizedDialogFragment
import com.qualafen.prirelor.fragments.VPNNotSupportedFragment
import com.qualafen.prirelor.update.UpdateManager
import com.qualafen.stubs.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The home screen and the start around it: the drawer's entries, the splash screen's links and recoveries,
 * the update check, the expired-session and VPN notices and the login and sign-up screens, in the real PrirelorApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceStartApp::class)
class HomeJobsTest {
    /**
     * A single stub server serves every test in the class: it is started before the first and shut
     * down after the last.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer().start().routeJvmTraffic()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers kept here are the only screens tearDown takes down; screens built directly with
     * Robolectric are not.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Opens a screen that is closed after the test (home and login register with the app's EventBus and VPN listeners). */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    @After
    fun tearDown() {
        // Each kept screen is taken through pause, stop and destroy in that order, so it can
        // unregister what it registered on start.
        screens.forEach { it.pause().stop().destroy() }
        // Setting an override to null removes it, so the next test sees the flag's normal value.
        Features.getInstance().setOverride(FeatureFlag.FeatureFlagsScreen, null)
        Features.getInstance().setOverride(FeatureFlag.UploadRetry, null)
        DeviceScreenRecordState.reset()
        LiveInCallState.reset()
        CoreWiring.forgetWorkManager()
    }

    /**
     * Runs every task that is already due on the main looper, then returns.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reading drains Robolectric's record of started activities, so a later call sees only
     * activities started after this one; the list is reversed from the order it is read in.
     */
    private fun started(activity: android.app.Activity): List<String> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList().reversed()

    /** Runs the splash screen for [intent] until it has started what comes next. */
    private fun splash(intent: Intent): Intent {
        val splash = open(SplashActivity::class.java, intent)
        var next: Intent? = null
        // Polls until the splash screen has started something; the started intent is kept for the
        // caller.
        idleUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        // Once it has handed on, the splash screen must also have finished itself.
        assertTrue(splash.isFinishing)
        return next!!
    }

    /**
     * The starts that home makes on opening are drained here, so later started() calls see only
     * the test's own actions.
     */
    private fun home() = open(HomeActivity::class.java).also { started(it) }

    private fun drawerItem(home: HomeActivity, id: Int) {
        // performIdentifierAction returns true only if the menu item exists and its action was
        // handled.
        assertTrue(home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0))
    }

    @Test
    fun theDrawerOpensHelpSettingsAndTestFlags() {
        // The flag is forced on before home is built, since the test-flags entry is opened below.
        Features.getInstance().setOverride(FeatureFlag.FeatureFlagsScreen, true)
        val home = home()
        listOf(R.id.help, R.id.settings, R.id.test_flags).forEach { drawerItem(home, it) }
        // The three screens are started in the order their items were tapped.
        assertEquals(listOf(HelpActivity::class.java.name, SettingsActivity::class.java.name, TestFlagsActivity::class.java.name), started(home))
    }

    @Test
    fun theDrawerLogsOut() {
        // signIn returns the user manager, whose logged-in state is checked after logout.
        val userManager = AppStartTest.signIn(server)
        val home = home()
        // The app's logout helper clears the user's preferences on the logout's thread after the user manager lets go:
        // a mark it clears shows it has run, so that it cannot clear the next test's preferences.
        Prefs.setIgnoreRoot(true)
        drawerItem(home, R.id.logout)
        idle()
        // Logout first asks for confirmation in an AlertDialog, and its positive button confirms.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Both conditions are needed: logged out, and the ignore-root mark cleared by the helper's
        // run.
        idleUntil { !userManager.isUserLoggedIn && !Prefs.shouldIgnoreRoot() }
        assertFalse(userManager.isUserLoggedIn)
    }

    @Test
    fun theSplashScreenHandsLinksOnToHome() {
        // A link in the app's own scheme is handed to home with its data unchanged and a deep-link
        // extra set to true.
        val link = splash(Intent(Intent.ACTION_VIEW, Uri.parse("prirelor://missions/12")).setClass(app, SplashActivity::class.java))
        assertEquals(HomeActivity::class.java.name, link.component?.className)
        assertEquals("prirelor://missions/12", link.dataString)
        assertTrue(link.getBooleanExtra("IS_DEEP_LINK", false))

        // A web link to a live session is also handed to home.
        val panel = splash(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.prirelor.com/efflux/live/401/session/9")).setClass(app, SplashActivity::class.java))
        assertEquals(HomeActivity::class.java.name, panel.component?.className)
        // The panel id 401 taken from that link's path is stored in Prefs.
        assertEquals(401L, Prefs.getDeeplinkPanelId())
    }

    @Test
    fun prirelorLinksOpenTheirRouteFromTheSplashScreenAndAFailedUploadsNotification() {
        val link = splash(Intent(Intent.ACTION_VIEW, Uri.parse("prirelor://uploads")).setClass(app, SplashActivity::class.java))
        // The uploads link goes through home, and the last screen started is upload progress.
        assertEquals(UploadProgressActivity::class.java.name, started(open(HomeActivity::class.java, link)).last())

        // An upload that failed for good: the worker's notification, tapped, is resolved by the system to its activity.
        Features.getInstance().setOverride(FeatureFlag.UploadRetry, true)
        val db = DatabaseModule().providePrirelorDatabase(app)
        val io = Executors.newSingleThreadExecutor()
        // Room rejects queries on the main thread by default, so the row is inserted on a single
        // background thread; insert returns the new row's id.
        val uploadId = io.submit(Callable { db.uploadDao().insert(Upload(0, 11, 1, "/media/a.jpg", Upload.TYPE_PHOTO, null, false, true,
            false, false, false, null, 0, 0, 12, null, null, 0, 0, 0, Date(), null, false, isCopy = false)) }).get()
        // The worker's parameters are built by hand: the input comes from the worker's own request
        // for this upload, direct executors run it in place, and both trailing updaters return
        // finished futures.
        val params = WorkerParameters(UUID.randomUUID(), MediaUploadV2Worker.buildRequest(uploadId).workSpec.input, emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, Executor { it.run() }, EmptyCoroutineContext, WorkManagerTaskExecutor(Executor { it.run() }),
            DefaultWorkerFactory, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() })
        // This upload logic fails every upload, so the worker takes its failure path.
        val failing = object : IUploadLogic {
            override fun performUpload(uploadId: Long) = UploadResult.Failure
            override fun stop() {}
        }
        // doWork runs to the end on the same background thread before get() returns.
        io.submit(Callable { MediaUploadV2Worker(app, params, db, failing).doWork() }).get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is looked up by the tag "failed_upload" and the upload's id, and the
        // intent saved in its PendingIntent is taken.
        val tap = shadowOf(notifications.getNotification("failed_upload", uploadId.toInt()).contentIntent).savedIntent
        // The package manager resolves the intent to an activity through the manifest, as the
        // system would on a tap.
        val target = app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name
        assertEquals(UploadProgressActivity::class.java.name, started(open(HomeActivity::class.java, Intent(tap).setClassName(app, target))).last())
    }

    @Test
    fun theSplashScreenRecoversAnUnfinishedCallOrRecording() {
        // The saved in-call state says a call for panel 401 is in progress when the splash screen
        // starts.
        LiveInCallState.init(401L, 9L)
        LiveInCallState.callInProgress()
        // Only onCreate runs: the splash screen recovers in it and finishes at once.
        val call = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertTrue(call.isFinishing)
        // The call is recovered by starting home, the live detail and the live room in that order.
        assertEquals(listOf("HomeActivity", "LiveDetailActivity", "LiveRoomActivityV2"), started(call).map { it.substringAfterLast('.') })
        // The call state is cleared so that it does not take over the recording case.
        LiveInCallState.reset()

        DeviceScreenRecordState.init(Session(id = 5L, missionableId = 12L, missionableType = "mission"), null)
        // A recording in progress for a mission session is recovered through home, the mission
        // detail and the questionnaire.
        DeviceScreenRecordState.startRecording()
        val recording = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertTrue(recording.isFinishing)
        assertEquals(listOf("HomeActivity", "MissionDetailActivity", "QuestionnaireActivity"), started(recording).map { it.substringAfterLast('.') })
    }

    @Test
    fun theUpdateCheckHonoursTheSkipFlag() {
        // The fake update manager reports an update as available.
        val updates = UpdateManager(RxSchedulers(), FakeAppUpdateManager(app).apply { setUpdateAvailable(999) })
        Prefs.skipUpdateCheck(true)
        val skipped = updates.checkForUpdates().test()
        idleUntil { skipped.isTerminated }
        // With the skip flag set, the check completes without emitting anything.
        skipped.assertNoValues().assertComplete()

        Prefs.skipUpdateCheck(false)
        val checked = updates.checkForUpdates().test()
        idleUntil { checked.isTerminated }
        // Without it, the available update is checked and exactly one value is emitted.
        checked.assertValueCount(1)
    }

    /** Counts the app's UnauthenticatedEvents as they are posted. */
    class Refused {
        /**
         * The count is atomic because EventBus may deliver the event on whatever thread posts it.
         */
        val count = AtomicInteger()
        @Subscribe fun on(event: UnauthenticatedEvent) { count.incrementAndGet() }
    }

    @Test
    fun anExpiredSessionShowsItsDialogOnce() {
        // The session is ended at the server (as a log-out elsewhere does), so the app's requests are refused.
        val token = AppStartTest.signIn(server).token
        // resetAuth ends the session for this token on the server.
        server.backend.execute("api", JsonObject().apply { addProperty("query", "mutation { resetAuth }") }, token)
        // Registered before home opens, so the first refusal is counted too.
        val refused = Refused().also { EventBus.getDefault().register(it) }
        val home = home()
        // Switching to the rewards tab makes the app send requests, which the server refuses.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_rewards
        val dialogs = { home.supportFragmentManager.fragments.filterIsInstance<UnauthorizedDialogFragment>() }
        // Waits until the first refusal has put up its dialog.
        idleUntil { dialogs().isNotEmpty() }
        // Back on home, its sync runs again and is refused again: the dialog already shown stays the only one.
        val seen = refused.count.get()
        // The last screen opened is home; pausing and resuming it runs its sync again.
        screens.last().pause().resume()
        idleUntil { refused.count.get() > seen }
        // Idles once more, so any dialog the second refusal would add has been committed before
        // counting.
        idle()
        // Unregistered here, so events from later tests do not reach this subscriber.
        EventBus.getDefault().unregister(refused)
        assertEquals(1, dialogs().size)
        assertTrue(dialogs()[0].dialog!!.isShowing)
        // The server still refuses this token with 401, so the refusals came from the ended
        // session.
        assertEquals(401, server.backend.execute("api", JsonObject().apply { addProperty("query", "{ me { id } }") }, token).first)
    }

    @Test
    fun aVpnBlockShowsItsNoticeOnTheLoginScreen() {
        val auth = open(AuthActivity::class.java, AuthActivity.createLoginIntent(app, "test", false))
        // Each report is followed by an idle, so the second one arrives while the first notice is
        // already shown.
        repeat(2) { VPNDetectionObserver.reportVPNDetected(); idle() }
        // Two reports leave a single notice fragment on the login screen.
        assertEquals(1, auth.supportFragmentManager.fragments.filterIsInstance<VPNNotSupportedFragment>().size)
    }

    @Test
    fun theLoginAndSignUpScreensInflate() {
        fun auth(intent: Intent): FragmentActivity = open(AuthActivity::class.java, intent)
        // The screen's fragment in content_frame must exist and have its view built.
        fun shown(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!.also { assertNotNull(it.view) }

        shown(auth(AuthActivity.createLoginIntent(app, "test", false)))
        shown(auth(AuthActivity.createLoginWithPasswordIntent(app, "test")))
        shown(auth(AuthActivity.createPasswordlessVerifyIntent(app, "scout@example.test", "test")))
        val signUp = shown(auth(AuthActivity.createSignUpIntent(app, "test"))) as SignUpFragment
        val data = SignUpData(firstName = "Sam", lastName = "Scout")
        // Each goto call adds a step in SignUpFragment's own child fragment manager.
        listOf({ signUp.gotoBirthdayScreen(data) }, { signUp.gotoLocationScreen(data) }, { signUp.gotoEmailScreen(data) },
            { signUp.gotoPasswordScreen(data) }).forEach { step ->
            step()
            idle()
            // After idling, the newest child step must have built its view.
            assertNotNull(signUp.childFragmentManager.fragments.last().view)
        }
    }

    /** Switches the birthday picker to its text field, types [date] there and confirms it. */
    private fun typeInPicker(picker: android.app.Dialog, date: String) {
        // The header toggle switches the Material date picker from the calendar to its text field.
        tap { picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle) }
        picker.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date).editText!!.setText(date)
        tap { picker.findViewById<Button>(com.google.android.material.R.id.confirm_button) }
    }

    @Test
    fun theSignUpBirthdayStepWaitsForADateThenTheAccountIsCreated() {
        FakeAndroidKeyStore.install()
        val auth = open(AuthActivity::class.java, AuthActivity.createSignUpIntent(app, "test")) as FragmentActivity
        // Sign-up steps are child fragments of SignUpFragment in its own content_frame, so the
        // step must be read from this manager.
        val steps = (auth.supportFragmentManager.findFragmentById(R.id.content_frame) as SignUpFragment).childFragmentManager
        // Steps replace one another, so the current one is looked up again on every use.
        fun step() = steps.findFragmentById(R.id.content_frame)!!
        fun type(id: Int, text: String) = step().requireView().findViewById<BkTextInputLayout>(id).setText(text)
        fun next() = step().requireView().findViewById<Button>(R.id.next_button)
        type(R.id.bk_first_name, "Ana")
        type(R.id.bk_last_name, "Ruiz")
        // Both names are filled in before Next, so this tap moves on to the birthday step.
        next().performClick()
        idle()
        // No date yet: Next is off, and a tap leaves the step as it is.
        assertTrue(step() is SignUpBirthdayFragment)
        assertFalse(next().isEnabled)
        next().performClick()
        idle()
        assertTrue(step() is SignUpBirthdayFragment)
        step().requireView().findViewById<Button>(R.id.select).performClick()
        idle()
        // The picker is a DialogFragment in the step's child manager under BirthdayHelper's tag.
        val picker = (step().childFragmentManager.findFragmentByTag(BirthdayHelper.FRAGMENT_TAG) as DialogFragment).requireDialog()
        // The typed text puts the month first.
        typeInPicker(picker, "04/02/1990")
        idle()
        // Next becomes enabled only after a date has been confirmed.
        assertTrue(next().isEnabled)
        next().performClick()
        idle()
        type(R.id.bk_email, "ana@example.test")
        next().performClick()
        idle()
        type(R.id.bk_password, "Secret12!")
        next().performClick()
        // The last Next goes through the server, so the test waits for the terms step instead of
        // idling once.
        idleUntil { step() is SignUpTOSFragment }
        // Logging in on the public endpoint with the new account returns a token from the server.
        val token = server.backend.execute("public", JsonObject().apply {
            addProperty("query", """mutation { tokenAuth(email: "ana@example.test", password: "Secret12!") }""")
        }, null).second.getAsJsonObject("data").get("tokenAuth").asString
        val me = server.backend.execute("api", JsonObject().apply { addProperty("query", "{ me { birthday } }") }, token).second
        // The server stores the birthday as year-month-day, the same date typed month first above.
        assertEquals("1990-04-02", me.getAsJsonObject("data").getAsJsonObject("me").get("birthday").asString)
    }

    @Test
    fun theSignUpBirthdayKeepsItsDateWhenTheScreenTurns() {
        FakeAndroidKeyStore.install()
        // The controller is built here rather than through open(), because recreate() is called on
        // it; it is still added to screens for teardown.
        val screen = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.createSignUpIntent(app, "test")).also { screens += it }.setup()
        // Recreating the screen replaces its fragments, so the step is looked up fresh each time.
        fun step() = ((screen.get().supportFragmentManager.findFragmentById(R.id.content_frame) as SignUpFragment)
            .childFragmentManager.findFragmentById(R.id.content_frame))
        fun birthday() = (step() as? SignUpBirthdayFragment)?.view
        step()!!.requireView().findViewById<BkTextInputLayout>(R.id.bk_first_name).setText("Ana")
        step()!!.requireView().findViewById<BkTextInputLayout>(R.id.bk_last_name).setText("Ruiz")
        tap { step()!!.view?.findViewById<Button>(R.id.next_button) }
        tap { birthday()?.findViewById<View>(R.id.select) }
        // The lambda gives null until the picker's dialog exists.
        val picker = awaitValue { (step()!!.childFragmentManager.findFragmentByTag(BirthdayHelper.FRAGMENT_TAG) as DialogFragment?)?.dialog }
        typeInPicker(picker, "04/02/1990")
        // Keeps the non-blank text the birthday field shows once the date is confirmed.
        val chosen = awaitValue { birthday()?.findViewById<com.prirelor.ui_components.BkDropDown>(R.id.bk_birthday)?.text()?.takeIf { it.isNotBlank() } }

        // The phone turns: the step comes back with the date still chosen, and Next goes on with it.
        screen.recreate()
        // The recreated step must show the same text as before the turn.
        idleUntil { birthday()?.findViewById<com.prirelor.ui_components.BkDropDown>(R.id.bk_birthday)?.text() == chosen }
        tap { birthday()?.findViewById<Button>(R.id.next_button) }
        // The email field appears only once the next step has opened.
        idleUntil { step()?.view?.findViewById<View>(R.id.bk_email) != null }
    }

    @Test
    fun theSignUpBirthdayPickerComesBackOpenWhenTheAppIsRestored() {
        FakeAndroidKeyStore.install()
        val intent = AuthActivity.createSignUpIntent(app, "test")
        // The first screen is not added to screens, since it is destroyed by hand below.
        val first = Robolectric.buildActivity(AuthActivity::class.java, intent).setup()
        fun step(screen: ActivityController<AuthActivity>) = ((screen.get().supportFragmentManager.findFragmentById(R.id.content_frame) as SignUpFragment)
            .childFragmentManager.findFragmentById(R.id.content_frame))
        fun picker(screen: ActivityController<AuthActivity>) =
            (step(screen)?.childFragmentManager?.findFragmentByTag(BirthdayHelper.FRAGMENT_TAG) as DialogFragment?)?.dialog?.takeIf { it.isShowing }
        step(first)!!.requireView().findViewById<BkTextInputLayout>(R.id.bk_first_name).setText("Ana")
        step(first)!!.requireView().findViewById<BkTextInputLayout>(R.id.bk_last_name).setText("Ruiz")
        tap { step(first)!!.view?.findViewById<Button>(R.id.next_button) }
        tap { (step(first) as? SignUpBirthdayFragment)?.view?.findViewById<View>(R.id.select) }
        awaitValue { picker(first) }

        // The app's process ends while the picker is open: the system keeps the screen's state as a Parcel and hands
        // it back to the new process, which shows the step with its picker again.
        val state = Bundle()
        // The state is saved after stop and before destroy.
        first.pause().stop().saveInstanceState(state).destroy()
        val parcel = Parcel.obtain()
        // Writing the state to a Parcel and reading it back means only what survives parceling
        // reaches the new screen.
        parcel.writeBundle(state)
        parcel.setDataPosition(0)
        // The app's class loader is passed so that the app's own Parcelable classes can be read
        // back.
        val restored = parcel.readBundle(app.classLoader)
        parcel.recycle()
        // setup(restored) hands the bundle to the new screen as its saved state, as after a
        // restart.
        val again = Robolectric.buildActivity(AuthActivity::class.java, intent).also { screens += it }.setup(restored)
        awaitValue { picker(again) }
        assertTrue(step(again) is SignUpBirthdayFragment)
    }
}
