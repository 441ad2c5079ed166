package com.qualafen.prirelor.content

import com.qualafen.prirelor.idleUntil
import com.qualafen.prirelor.tap
import com.qualafen.prirelor.touch
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.calls.GetMe
import org.robolectric.shadows.ShadowDialog
import com.qualafen.prirelor.awaitValue
import com.qualafen.prirelor.await
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.prirelor.core.prefs.Prefs
import com.prirelor.researchkit.FakeAndroidKeyStore
import com.qualafen.prirelor.activities.profile.EditProfileActivity
import com.qualafen.prirelor.activities.profile.ProfileUpdateDialog
import com.qualafen.prirelor.activities.referrals.ReferralLaunchDialog
import com.qualafen.prirelor.utilities.ProfileUpdateDialogDelegate
import java.io.File
import java.util.Date
import org.junit.Assert.assertFalse
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.qualafen.prirelor.activities.referrals.ReferralDialog
import com.qualafen.prirelor.viewmodel.ReferralDialogViewModel
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonObject
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.core.api.model.Me
import com.prirelor.core.user.UserManager
import com.prirelor.dkcore.api.DKApolloProvider
import com.qualafen.prirelor.dkcore.DKGetToken
import com.qualafen.prirelor.AppStartTest
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.HomeActivity
import com.qualafen.prirelor.activities.NotificationsActivity
import com.prirelor.core.states.NotificationDefaultState
import androidx.recyclerview.widget.RecyclerView
import com.qualafen.prirelor.activities.RootActivity
import com.qualafen.prirelor.activities.boosters.BoosterFragment
import com.qualafen.prirelor.activities.boosters.BoostersActivity
import com.qualafen.prirelor.activities.profile.ProfileActivity
import com.qualafen.prirelor.activities.rewards.RewardsOverviewFragment
import com.qualafen.prirelor.features.xt.XTConnectDialogFragment
import com.qualafen.prirelor.features.xt.XTDisconnectDialogFragment
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.stubs.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Content screens, through the real PrirelorApp signed in as the seed scout against the stand-in server: the
 * profile with its XT sheets, the rewards tab and a booster; and the notification list, a new
 * avatar, the tab title, the rewards rows and the profile's boosters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceStartApp::class)
class ContentScreensTest {
    companion object {
        /**
         * One server serves every test in the class, so data one test changes is still there for
         * the tests after it.
         */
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

    private lateinit var users: UserManager
    /**
     * Reflection on DKApolloProvider's private getToken field, made accessible so it can be read
     * and replaced.
     */
    private val dkToken = DKApolloProvider::class.java.getDeclaredField("getToken").apply { isAccessible = true }
    /**
     * The backing Lazy of DKApolloProvider's instance property, read from its static delegate
     * field.
     */
    private val dkLazy = DKApolloProvider::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
    /**
     * The Lazy's _value field, which holds the built client set, so it can be replaced after it
     * was first built.
     */
    private val dkInstance = dkLazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
    /**
     * What the JVM held before this test; tearDown restores both.
     */
    private var dkClients: Any? = null
    private var dkUsers: Any? = null

    @Before
    fun signIn() {
        // Core's feature flags keep the first application they saw; this test's holds the Hilt component.
        Features::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        FakeAndroidKeyStore.install()
        // Takes the user manager from a created RootActivity, as the app itself supplies it.
        users = Robolectric.buildActivity(RootActivity::class.java).create().get().userManager
        // A raw tokenAuth mutation on the public endpoint, sent with no token; second is the JSON
        // body, whose data.tokenAuth is the string saved.
        users.saveToken(server.backend.execute("public", JsonObject().apply {
            addProperty("query", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""")
        }, null).second.getAsJsonObject("data").get("tokenAuth").asString)
        // The DK core's clients (the booster's) are built once for the JVM, with the user manager and the routing of the
        // first test that used them: this test's are put in their place until it ends.
        dkUsers = dkToken.get(DKApolloProvider)
        dkToken.set(DKApolloProvider, DKGetToken(users))
        dkClients = dkInstance.get(dkLazy)
        // Builds a DKApolloImpl through its single constructor from the provider's
        // createApolloClientApi, createApolloClientPublic and createApolloClientScout, in that
        // order. It then puts the result in the Lazy in place of the one built earlier.
        dkInstance.set(dkLazy, Class.forName("com.prirelor.dkcore.api.DKApolloImpl").constructors.single().newInstance(
            *listOf("Api", "Public", "Scout").map { DKApolloProvider::class.java.getDeclaredMethod("createApolloClient$it").apply { isAccessible = true }.invoke(DKApolloProvider) }.toTypedArray()))
        // A local profile that has agreed to the terms, has screeners on and was created now.
        users.saveMe(Me().apply { email = "scout@example.test"; firstName = "Sam"; lastName = "Scout"; isAgreedToTerms = true; isScreenersEnabled = true; createdAt = Date() })
        // Referrals stays on for every test; tearDown clears it.
        Features.getInstance().setOverride(FeatureFlag.Referrals, true)
    }

    @After
    fun tearDown() {
        dkToken.set(DKApolloProvider, dkUsers)
        dkInstance.set(dkLazy, dkClients)
        Features.getInstance().setOverride(FeatureFlag.XTFakeEnabled, null)
        Features.getInstance().setOverride(FeatureFlag.Referrals, null)
        Features.getInstance().setOverride(FeatureFlag.Boosters, null)
        // Clears the WorkManagerImpl delegate the started app left.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Runs a GraphQL query on the server's api endpoint with the scout's current token; second in
     * the result is the JSON response.
     */
    private fun api(query: String) = server.backend.execute("api", JsonObject().apply { addProperty("query", query) }, users.token)

    @Test
    fun profileShowsTheScoutAndOpensTheXtSheets() {
        // XTFakeEnabled is on for this test only; tearDown clears it.
        Features.getInstance().setOverride(FeatureFlag.XTFakeEnabled, true)
        // A scout who never gave ethnicities.
        api("mutation { updateSelf(ethnicities: null) { id } }")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val root = profile.window.decorView
        // Waits until some view's text contains Teacher before touching the XT controls.
        idleUntil { ArrayList<View>().also { root.findViewsWithText(it, "Teacher", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

        val connect = profile.findViewById<View>(R.id.xt_connect)
        val disconnect = profile.findViewById<View>(R.id.xt_disconnect)
        // The seed scout has consented, so only the disconnect banner shows.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.xt_connect_card).visibility)
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.xt_disconnect_card).visibility)
        // Each click should add its dialog fragment once the main looper has run.
        disconnect.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(profile.supportFragmentManager.fragments.any { it is XTDisconnectDialogFragment })
        // The connect control is clicked although its card is hidden; performClick runs its
        // listener whatever the visibility.
        connect.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(profile.supportFragmentManager.fragments.any { it is XTConnectDialogFragment })
    }

    /** The toolbar names the tab shown. */
    @Test
    fun rewardsTabShowsTheOverview() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        idleUntil { nav.menu.findItem(R.id.action_rewards) != null }
        // Selecting explore first makes the switch to rewards a real change of tab.
        nav.selectedItemId = R.id.action_explore
        nav.selectedItemId = R.id.action_rewards
        // Waits for the rewards fragment, nested or not, to be resumed before the toolbar is read.
        idleUntil { home.allFragments().any { it is RewardsOverviewFragment && it.isResumed } }
        assertEquals(home.getString(R.string.home_tab_rewards), home.supportActionBar!!.title)
    }

    /** The notification list has a title bar whose Dismiss item dismisses every notification on the server. */
    @Test
    fun notificationsAreAllDismissedFromTheMenu() {
        // The list is shared app state: drop what an earlier test left, so the list shown is this server's.
        NotificationDefaultState.setNotificationList(emptyList())
        val list = Robolectric.buildActivity(NotificationsActivity::class.java, IntentHelper.getNotificationsIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertTrue(list.supportActionBar!!.isShowing)
        // Waits until the list shows two rows.
        idleUntil { list.findViewById<RecyclerView>(R.id.notification_list).childCount == 2 }
        // awaitValue waits for a non-null value: the Dismiss item, shown and with text.
        val dismissAll = awaitValue { list.findViewById<TextView?>(R.id.action_dismiss_all)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        dismissAll.performClick()
        // The empty state shows once the list has been emptied; the server is then asked directly.
        idleUntil { list.findViewById<View>(R.id.empty_state).isShown }
        assertEquals(0, api("{ notifications { id } }").second.getAsJsonObject("data").getAsJsonArray("notifications").size())
    }

    /** The profile of a scout who answered no booster lists the booster packs, and a tapped one shows its first question. */
    @Test
    fun profileBoosterOpensItsFirstQuestion() {
        Features.getInstance().setOverride(FeatureFlag.Boosters, true)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The first shown view whose text contains Your household.
        val entry = awaitValue { profile.shown("Your household").firstOrNull() }
        (entry.parent as View).performClick()
        // Clicking the entry's parent row starts the booster screen, and its intent carries the
        // booster id.
        val opened = awaitValue { shadowOf(profile).nextStartedActivity }
        assertEquals("household", opened.getStringExtra(IntentHelper.BOOSTER_ID))
        // The captured intent is replayed to open BoostersActivity, which must then show a
        // BoosterFragment.
        val booster = Robolectric.buildActivity(BoostersActivity::class.java, opened).setup().get()
        idleUntil { booster.supportFragmentManager.fragments.any { it is BoosterFragment } }
    }

    /** A paid quick task is listed once, under the paid rewards, and a UK scout with the Referrals flag on gets the referral row. */
    @Test
    fun rewardsTabListsAPaidQuickTaskOnceAndTheUkReferralRow() {
        // These changes stay on the class-wide server for the tests after this one.
        api("""mutation { updateSelf(country: "GB") { id } }""")
        api("""mutation { createSubmission(scooterId: "201", finished: true) { id } }""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        idleUntil { nav.menu.findItem(R.id.action_rewards) != null }
        nav.selectedItemId = R.id.action_rewards
        // The rows outrun a phone's screen: each is scrolled to, as a scout would, and its texts read.
        val list = awaitValue { home.allFragments().firstOrNull { it is RewardsOverviewFragment }?.view?.findViewById<RecyclerView>(R.id.list) }
        // The referral text with £5 formatted in, as the row is expected to show it.
        val referral = home.getString(R.string.referrals_section_body, "£5")
        // Reads every row again until none is null and each expected text is in some row.
        val rows = await({ list.rowTexts() }) { rows ->
            rows != null && null !in rows && listOf(referral, "Paid rewards", "Grocery app quick task").all { text -> rows.any { text in it!! } }
        }!!.map { it!! }
        // The message lists all row texts; counting rows that contain the task name catches a task
        // listed twice.
        assertEquals(rows.toString(), 1, rows.count { "Grocery app quick task" in it })
    }

    /**
     * For each adapter position it scrolls there and runs the main looper so the row is bound. It
     * then gathers the texts of shown TextViews in the row's item view, depth-first.
     */
    private fun RecyclerView.rowTexts() = (0 until (adapter?.itemCount ?: 0)).map { i ->
        scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        val texts = ArrayList<String>()
        fun collect(v: View) {
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        // A row not laid out yet reads as null, so that the list is read again.
        findViewHolderForAdapterPosition(i)?.itemView?.let { collect(it); texts }
    }

    @Test
    fun referralDialogShowsTheUkCampaignAndSharesTheLink() {
        // A UK scout, also once the profile screen has fetched the scout again.
        api("""mutation { updateSelf(country: "GB") { id } }""")
        // The local profile gets GB too, so it agrees with the server.
        users.saveMe(Me(users.me).apply { country = "GB" })
        val host = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val dialog = ReferralDialog.showReferralDialog(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's own view model, taken with the dialog as ViewModelStoreOwner; the amounts
        // come from its view state.
        val state = ViewModelProvider(dialog)[ReferralDialogViewModel::class.java].viewState
        idleUntil { state.value?.paymentAmount == "£5" }
        assertEquals("£50", state.value!!.maxPaymentAmount)

        dialog.requireView().findViewById<View>(R.id.share_link).performClick()
        var shared: Intent? = null
        // Polls until the share is started, keeping the intent found.
        idleUntil { shadowOf(host).nextStartedActivity?.also { shared = it } != null }
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser intent does.
        val send = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/r/"))
    }

    @Test
    fun exploreAsksAUkScoutToReferAndToReviewAProfileOlderThan90Days() {
        // 90L keeps the product a Long: 90 * 24 * 3600 * 1000 is 7,776,000,000 ms, past Int's
        // maximum of 2,147,483,647.
        users.saveMe(Me(users.me).apply { country = "GB"; createdAt = Date(System.currentTimeMillis() - 90L * 24 * 3600 * 1000) })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        idleUntil { nav.menu.findItem(R.id.action_explore) != null }
        nav.selectedItemId = R.id.action_explore
        // Opening explore must show both the referral and the profile-update dialogs.
        idleUntil { home.allFragments().any { it is ReferralLaunchDialog } && home.allFragments().any { it is ProfileUpdateDialog } }

        // Seen 89 days ago: not yet.
        Prefs.setProfileUpdateSeenDate(java.time.LocalDate.now().minusDays(89).toString())
        // With the dialog last seen 89 days ago, the delegate declines to show it for this
        // profile.
        assertFalse(ProfileUpdateDialogDelegate().shouldShowProfileUpdateDialog(users.me))
    }

    @Test
    fun editProfileUploadsANewAvatar() {
        // The scout's profile as a log-in leaves it: the server's, with the seed's values.
        users.saveMe(GetMe(CoreWiring.api(RuntimeEnvironment.getApplication(), users)).also { assertTrue(it.execute(users.token)) }.result!!)
        // Opened after the server's profile is stored, so the screen fills from it.
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        // The first name showing Sam is the sign the fields are filled.
        idleUntil { edit.findViewById<TextView?>(R.id.first_name)?.text.toString() == "Sam" }
        // The seed's values are shown by their labels (other tests here change the scout's ethnicities and country).
        val fields = listOf(R.id.gender, R.id.pronoun, R.id.education, R.id.employment, R.id.household_size, R.id.household_income, R.id.industry)
        assertEquals(listOf("Woman", "She/her", "Bachelor's degree", "Employed full-time", "2 people", "$50,000 to $74,999", "Education"),
            fields.map { edit.findViewById<TextView>(it).text.toString() })
        // 64 bytes counting 0 to 63, checked later against what the server stored.
        val photo = File(edit.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        edit.findViewById<View>(R.id.add_photo_button).performClick()
        // The picker request is answered with the file's URI, as if a photo had been picked.
        val pick = shadowOf(edit).nextStartedActivityForResult
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The education field opens its list, where a finger picks a label.
        tap { edit.findViewById(R.id.education) }
        // The newest dialog, once it is a showing AlertDialog, gives the list of labels.
        val list = awaitValue { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView }
        touch { list.children.firstOrNull { (it as? TextView)?.text == "High school" } }
        idleUntil { edit.findViewById<TextView>(R.id.education).text.toString() == "High school" }
        edit.findViewById<View>(R.id.save_button).performClick()

        // Finishing is the sign the save went through before the server is queried.
        idleUntil { edit.isFinishing }
        // The server holds the picked label's value, and the seed's other values as they were.
        val me = api("{ me { gender pronouns education employmentStatus householdComposition householdIncome industry } }").second.getAsJsonObject("data").getAsJsonObject("me")
        // The server keeps values, not labels: High school is stored as high_school.
        assertEquals(listOf("female", "she/her", "high_school", "full_time", "2", "50k_75k", "education"),
            listOf("gender", "pronouns", "education", "employmentStatus", "householdComposition", "householdIncome", "industry").map { me.get(it).asString })
        // The picture uploaded is the scout's avatar, which the home screen's drawer then shows.
        val avatar = api("{ me { avatar { url } } }").second.getAsJsonObject("data").getAsJsonObject("me").getAsJsonObject("avatar")
        // The file name is the last path segment of the avatar URL, and the stored bytes must
        // equal the picked file's.
        assertArrayEquals(photo.readBytes(), server.backend.file(avatar.get("url").asString.substringAfterLast('/')))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // false opens the drawer without animation, so the name is there to find at once.
        home.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        awaitValue { home.shown("Sam Scout").firstOrNull() }
    }

    /**
     * Views whose text contains the given string, ignoring case, that are shown.
     */
    private fun Activity.shown(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

    /**
     * Each fragment plus its direct children, one level down only.
     */
    private fun FragmentActivity.allFragments() = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
}
