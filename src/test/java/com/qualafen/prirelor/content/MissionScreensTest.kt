package com.qualafen.prirelor.content

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.calls.GetMe
import com.prirelor.core.features.Features
import com.prirelor.core.prefs.Prefs
import com.prirelor.graphql.StubClients
import com.prirelor.researchkit.FakeAndroidKeyStore
import com.prirelor.researchkit.ui.activity.InstructionsActivity
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import com.prirelor.researchkit.ui.activity.ScooterMagicLinkActivity
import com.qualafen.prirelor.AppStartTest
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.ConsentActivity
import com.qualafen.prirelor.activities.HomeActivity
import com.qualafen.prirelor.activities.HomeTab
import com.qualafen.prirelor.activities.RootActivity
import com.qualafen.prirelor.activities.carddetails.MessagesActivity
import com.qualafen.prirelor.activities.carddetails.missions.MissionDetailActivity
import com.qualafen.prirelor.activities.carddetails.missions.MissionEntriesActivity
import com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOffActivity
import com.qualafen.prirelor.activities.carddetails.missions.MissionInformationActivity
import com.qualafen.prirelor.activities.carddetails.scooter.ScooterDeeplinkActivity
import com.qualafen.prirelor.activities.carddetails.scooter.ScooterDetailActivity
import com.qualafen.prirelor.awaitValue
import com.qualafen.prirelor.fragments.VerificationBottomSheetFragment
import com.qualafen.prirelor.idleUntil
import com.qualafen.prirelor.tap
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.stubs.StubServer
import java.io.File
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
import org.robolectric.shadows.ShadowDialog

/**
 * The quick task, mission and message screens, opened as the app opens them in the real
 * PrirelorApp, signed in as the seed scout against the stand-in server, and used through their views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceStartApp::class)
class MissionScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var token: String

    @Before
    fun forgetFeatures() {
        // Core's feature flags keep the first application they saw; this test's holds the Hilt component.
        Features::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    // The app under test initializes WorkManager, which keeps its instance statically.
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        if (::server.isInitialized) server.shutdown()
    }

    /** Starts the stand-in server on the seed as [edit] changes it, and signs its scout in as a log-in leaves the app. */
    private fun signIn(edit: JsonObject.() -> Unit = {}) {
        val seed = JsonParser.parseString(StubServer.defaultSeedFile().readText()).asJsonObject.apply(edit)
        server = StubServer(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) })
            .start().routeJvmTraffic()
        FakeAndroidKeyStore.install()
        token = StubClients.logIn(server)
        val users = Robolectric.buildActivity(RootActivity::class.java).setup().get().userManager
        users.saveToken(token)
        users.saveMe(GetMe(CoreWiring.api(app, users)).also { assertTrue(it.execute(token)) }.result!!)
    }

    private fun JsonObject.item(list: String, id: String) =
        getAsJsonArray(list).map { it.asJsonObject }.single { it.get("id").asString == id }

    private fun query(q: String) = server.backend.execute("api", JsonObject().apply { addProperty("query", q) }, token)
        .second.getAsJsonObject("data")

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get()

    /** The next screen [from] starts that is a [type]. */
    private fun started(from: Activity, type: Class<*>): Intent =
        awaitValue { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name } }

    private fun Activity.shown(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

    private fun Activity.button(id: Int) = awaitValue { findViewById<TextView?>(id)?.takeIf { it.isShown && it.text.isNotEmpty() } }

    /** The view that takes a tap on [this]: itself or the nearest of its parents that is clickable. */
    private fun View.tappable(): View = generateSequence(this) { it.parent as? View }.first { it.isClickable }

    /** The title bar's Messages item, as shown. */
    private fun Activity.messagesItem(): View =
        generateSequence(awaitValue { findViewById<View?>(R.id.badge)?.takeIf { it.isShown } }) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A quick task's link opens its detail, Begin opens its questionnaire (the server records the submission) and the link then leads back to it; Not interested dismisses another. */
    @Test
    fun quickTaskBeginsFromItsLinkAndAnotherIsDeclined() {
        signIn()
        val link = open(ScooterDeeplinkActivity::class.java, IntentHelper.getScooterDeeplinkIntent(app, 201))
        val detail = open(ScooterDetailActivity::class.java, started(link, ScooterDetailActivity::class.java))
        assertTrue(awaitValue { detail.shown("Grocery app quick task").takeIf { it.isNotEmpty() } }.isNotEmpty())
        detail.button(com.prirelor.ui_components.R.id.btn_accept).performClick()
        open(QuestionnaireActivity::class.java, started(detail, QuestionnaireActivity::class.java))
        awaitValue { query("""{ submissions(scooterId: "201") { id } }""").getAsJsonArray("submissions").takeIf { it.size() > 0 } }
        // Begun, the quick task's link opens its questionnaire.
        started(open(ScooterDeeplinkActivity::class.java, IntentHelper.getScooterDeeplinkIntent(app, 201)), QuestionnaireActivity::class.java)

        val other = open(ScooterDetailActivity::class.java, IntentHelper.getScooterDetailIntent(app, 202))
        other.button(com.prirelor.ui_components.R.id.btn_accept)
        other.findViewById<View>(com.prirelor.ui_components.R.id.btn_decline).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        confirmDialog()
        idleUntil { other.isFinishing }
        assertTrue(query("{ scooters { id } }").getAsJsonArray("scooters").none { it.asJsonObject.get("id").asString == "202" })
    }

    /** Quick task 201 opened from Explore shows its first-entry sheet, and begun, its intro, whose Accept starts the questions; answered to the end, the server holds the submission finished. */
    @Test
    fun quickTaskFromExploreIsAcceptedAndAnsweredToTheEnd() {
        signIn()
        val home = open(HomeActivity::class.java, IntentHelper.getHomeIntent(app))
        tap { home.findViewById(R.id.action_explore) }
        tap { home.shown("Grocery app quick task").firstOrNull()?.tappable() }
        val link = open(ScooterDeeplinkActivity::class.java, started(home, ScooterDeeplinkActivity::class.java))
        val detail = open(ScooterDetailActivity::class.java, started(link, ScooterDetailActivity::class.java))
        closeFirstEntrySheet(detail)
        tap { detail.button(com.prirelor.ui_components.R.id.btn_accept) }
        val questions = open(QuestionnaireActivity::class.java, started(detail, QuestionnaireActivity::class.java))
        val accept = awaitValue { questions.findViewById<TextView?>(com.prirelor.ui_components.R.id.btn_accept)?.takeIf { it.isShown && it.width > 0 && it.height > 0 } }
        assertEquals("Get started", accept.text.toString())
        assertTrue(questions.findViewById<View>(com.prirelor.ui_components.R.id.btn_decline).run { isShown && width > 0 && height > 0 && contentDescription.isNotEmpty() })
        tap { accept }
        for (answer in listOf("Supermarket", "3")) {
            tap { questions.shown(answer).firstOrNull { (it as? TextView)?.text.toString() == answer }?.tappable() }
            tap { questions.findViewById(com.prirelor.researchkit.R.id.button_proceed) }
        }
        // The video is picked from the gallery, as the picker returns it.
        tap { questions.findViewById(com.prirelor.researchkit.R.id.btn_grab_video) }
        tap { questions.supportFragmentManager.findFragmentByTag("camera_kit_dialog")?.view?.findViewById(com.prirelor.camerakit.R.id.gallery_button) }
        val pick = awaitValue { shadowOf(questions).nextStartedActivityForResult }
        shadowOf(questions).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(app.cacheDir, "list.mp4").apply { writeBytes(ByteArray(64)) })))
        tap { questions.findViewById(com.prirelor.researchkit.R.id.button_proceed) }
        awaitValue { query("""{ submissions(scooterId: "201") { finished } }""").getAsJsonArray("submissions").singleOrNull()?.asJsonObject?.get("finished")?.asBoolean?.takeIf { it } }
    }

    /** A web quick task that asks an unverified scout for an ID check shows the sheet, which names the time allowed and lets the scout begin once ready; begun, its link leads to the web-task screen. */
    @Test
    fun quickTaskIdCheckSheetBeginsAndItsWebTaskLinkOpensTheMagicLink() {
        signIn {
            getAsJsonArray("users")[0].asJsonObject.addProperty("requiresVerification", true)
            item("scooters", "203").apply { addProperty("platform", "WEB"); addProperty("requiresVerification", true); addProperty("garsavexTimerInMinutes", 15) }
        }
        val detail = open(ScooterDetailActivity::class.java, IntentHelper.getScooterDetailIntent(app, 203))
        closeFirstEntrySheet(detail)
        val banner = awaitValue { detail.findViewById<TextView?>(R.id.verif_banner_title)?.takeIf { it.isShown && it.width > 0 && it.height > 0 } }
        assertEquals("This quick task asks you to verify your ID before you begin.", banner.text.toString())
        tap { detail.button(com.prirelor.ui_components.R.id.btn_accept) }

        val sheet = awaitValue { detail.supportFragmentManager.findFragmentByTag(VerificationBottomSheetFragment.FRAGMENT_TAG)?.view }
        val begin = sheet.findViewById<Button>(R.id.btn_begin)
        assertTrue(sheet.findViewById<TextView>(R.id.subtitle).text.contains("15 minutes"))
        assertFalse(begin.isEnabled)
        tap { sheet.findViewById(R.id.checkbox) }
        tap { begin }
        open(QuestionnaireActivity::class.java, started(detail, QuestionnaireActivity::class.java))
        awaitValue { query("""{ submissions(scooterId: "203") { id } }""").getAsJsonArray("submissions").takeIf { it.size() > 0 } }
        started(open(ScooterDeeplinkActivity::class.java, IntentHelper.getScooterDeeplinkIntent(app, 203)), ScooterMagicLinkActivity::class.java)
    }

    /** A quick task's first entry shows a sheet that says what a quick task is, until its close is tapped. */
    private fun closeFirstEntrySheet(detail: AppCompatActivity) {
        val sheet = awaitValue { detail.supportFragmentManager.findFragmentByTag("enter_express_v2_dialog")?.view?.takeIf { it.isShown } }
        assertTrue(ArrayList<View>().also { sheet.findViewsWithText(it, "A short task: answer a few questions", View.FIND_VIEWS_WITH_TEXT) }.single().isShown)
        tap { sheet.findViewById(R.id.close_button) }
        idleUntil { detail.supportFragmentManager.findFragmentByTag("enter_express_v2_dialog") == null }
    }

    /** The invited mission's page shows the invitation and its Messages item; Accept asks for the agreement, and once it is signed the server has the mission accepted. */
    @Test
    fun invitedMissionIsAcceptedThroughItsAgreement() {
        signIn {
            getAsJsonObject("newUserData").getAsJsonArray("assignments")[0].asJsonObject
                .addProperty("scoutAgreementSignatureUrl", "https://research.example/agreements/301")
        }
        val detail = open(MissionDetailActivity::class.java, IntentHelper.getMissionDetailIntent(app, 301))
        awaitValue { detail.shown("Morning routines diary").firstOrNull() }
        val accept = detail.button(com.prirelor.ui_components.R.id.btn_accept)
        detail.messagesItem().performClick()
        assertEquals(301L, started(detail, MessagesActivity::class.java).getLongExtra(IntentHelper.MISSION_ID, 0))

        accept.performClick()
        val agreement = started(detail, ConsentActivity::class.java)
        val consent = open(ConsentActivity::class.java, agreement)
        val page = awaitValue { consent.findViewById<WebView?>(R.id.web_view) }
        // The agreement page tells the app once the scout has signed it.
        shadowOf(page).getJavascriptInterface("ContractListener").let { it.javaClass.getMethod("contractSigned").invoke(it) }
        idleUntil { consent.isFinishing }
        shadowOf(detail).receiveResult(agreement, shadowOf(consent).resultCode, shadowOf(consent).resultIntent)
        awaitValue { query("{ assignments { missionId status } }").getAsJsonArray("assignments").map { it.asJsonObject }
            .single { it.get("missionId").asString == "301" }.get("status").asString.takeIf { it == "accepted" } }
        idleUntil { detail.supportFragmentManager.findFragmentByTag("mission_detail_accepted") != null }
    }

    /** Decline, once confirmed, declines the invitation on the server. */
    @Test
    fun invitedMissionIsDeclined() {
        signIn()
        val detail = open(MissionDetailActivity::class.java, IntentHelper.getMissionDetailIntent(app, 301))
        awaitValue { detail.shown("Morning routines diary").firstOrNull() }
        detail.findViewById<View>(com.prirelor.ui_components.R.id.btn_decline).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        confirmDialog()
        awaitValue { query("{ assignments { missionId status } }").getAsJsonArray("assignments").map { it.asJsonObject }
            .single { it.get("missionId").asString == "301" }.get("status").asString.takeIf { it == "rejected" } }
    }

    /** The Missions tab lists the invitation on its open page and the closed mission on its closed page, and opens the mission tapped. */
    @Test
    fun missionsTabListsOpenAndClosedMissions() {
        signIn()
        Prefs.setLastHomeTab(HomeTab.Missions.type)
        val home = open(HomeActivity::class.java, IntentHelper.getHomeIntent(app))
        val card = awaitValue { home.shown("Morning routines diary").firstOrNull() }
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(301L, started(home, MissionDetailActivity::class.java).getLongExtra(IntentHelper.MISSION_ID, 0))

        home.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        awaitValue { home.shown("Evening walks diary").firstOrNull() }
    }

    /** An accepted mission's page lists its parts: a phone part opens its instructions, a desktop part the hand-off, which mails the scout a link; the menu opens the entries and the information. */
    @Test
    fun acceptedMissionPartsReachTheInstructionsTheHandOffAndTheEntries() {
        signIn { getAsJsonArray("missions")[0].asJsonObject.item("parts", "3012").addProperty("platform", "WEB") }
        query("""mutation { acceptMission(missionId: "301") { status } }""")
        val detail = open(MissionDetailActivity::class.java, IntentHelper.getMissionDetailIntent(app, 301))
        val parts = awaitValue { detail.findViewById<RecyclerView?>(R.id.parts)?.takeIf { it.childCount == 2 } }
        parts.getChildAt(0).findViewById<View>(R.id.get_started_button).performClick()
        started(detail, InstructionsActivity::class.java)
        parts.getChildAt(1).findViewById<View>(R.id.get_started_button).performClick()
        val handOff = open(MissionHybridHandOffActivity::class.java, started(detail, MissionHybridHandOffActivity::class.java))
        handOff.button(R.id.send).performClick()
        handOff.button(R.id.resend)
        assertEquals("scout@example.test", server.backend.outbox.last().get("to").asString)

        shadowOf(detail).clickMenuItem(R.id.menu_entries)
        open(MissionEntriesActivity::class.java, started(detail, MissionEntriesActivity::class.java))
        shadowOf(detail).clickMenuItem(R.id.menu_information)
        started(detail, MissionInformationActivity::class.java)
    }

    /** When the hand-off's link cannot be sent (no connection), the scout is told so. */
    @Test
    fun handOffThatCannotSendItsLinkSaysSo() {
        signIn()
        val handOff = open(MissionHybridHandOffActivity::class.java, IntentHelper.getHybridMissionHandOffIntent(app, 3012))
        val send = handOff.button(R.id.send)
        server.shutdown()
        tap { send }
        val dialog = awaitValue { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }
        assertEquals(app.getString(R.string.error_snackbar), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** From the accepted mission's menu, its messages can be read and a new one reaches the server. */
    @Test
    fun acceptedMissionMessagesAreReadAndSent() {
        signIn()
        query("""mutation { acceptMission(missionId: "301") { status } }""")
        val detail = open(MissionDetailActivity::class.java, IntentHelper.getMissionDetailIntent(app, 301))
        awaitValue { detail.findViewById<RecyclerView?>(R.id.parts)?.takeIf { it.childCount > 0 } }
        assertTrue((detail as AppCompatActivity).supportActionBar!!.isShowing)
        detail.messagesItem().performClick()
        val messages = open(MessagesActivity::class.java, started(detail, MessagesActivity::class.java))
        val thread = messages.findViewById<RecyclerView>(R.id.messages_list)
        awaitValue { messages.shown("Welcome to the diary, thanks for joining!").firstOrNull() }
        assertTrue(thread.height > 0 && thread.childCount == 1)

        val input = messages.findViewById<EditText>(R.id.message_input)
        assertTrue(input.isShown)
        input.setText("Thanks, starting tomorrow")
        messages.findViewById<View>(R.id.send_button).performClick()
        idleUntil { input.text.isEmpty() }
        val sent = query("{ messages(missionId: 301) { body } }").getAsJsonArray("messages")
        assertEquals("Thanks, starting tomorrow", sent[0].asJsonObject.get("body").asString)
        awaitValue { messages.shown("Thanks, starting tomorrow").firstOrNull() }
    }

    /** The accepted mission's part tabs tell a screen reader how many entries each part has of those it needs. */
    @Test
    fun acceptedMissionPartTabsDescribeTheirEntries() {
        signIn()
        query("""mutation { acceptMission(missionId: "301") { status } }""")
        val detail = open(MissionDetailActivity::class.java, IntentHelper.getMissionDetailIntent(app, 301))
        val tabs = awaitValue { detail.findViewById<RecyclerView?>(R.id.stats_part_tab)?.takeIf { it.isShown && it.childCount == 2 } }
        assertEquals("Part 1: 0 of 2 entries", tabs.findViewHolderForAdapterPosition(0)!!.itemView.contentDescription.toString())
    }
}
