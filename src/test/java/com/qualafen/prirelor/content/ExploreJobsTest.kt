/*
 * End-to-end Robolectric tests of the Explore tab and of applying to a screener, against a
 * StubServer that receives the JVM's traffic. Before each test, signIn logs the seed scout in
 * through the server and stores the token and profile in core's UserManager. The first test opens
 * HomeActivity on the Explore tab and polls until its adapter holds both quick tasks and
 * screeners, then checks the rows and headers. The second opens screener 102, taps accept, runs
 * the QuestionnaireActivity that starts, and polls the server until it lists the submission.
 * ExpV2DefaultState scooters are cleared on both sides of each test.
 */
package com.qualafen.prirelor.content

import com.qualafen.prirelor.awaitValue
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.calls.GetMe
import com.prirelor.core.crypt.EncryptionModule
import com.prirelor.core.features.Features
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.states.ExpV2DefaultState
import com.prirelor.core.user.UserModule
import com.prirelor.researchkit.FakeAndroidKeyStore
import com.prirelor.researchkit.ResearchKit
import com.prirelor.researchkit.ResearchKitTestApp
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.HomeActivity
import com.qualafen.prirelor.activities.HomeTab
import com.qualafen.prirelor.activities.carddetails.screener.ScreenerDetailActivity
import com.qualafen.prirelor.lists.ExploreAdapter
import com.qualafen.prirelor.lists.ExploreItem
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.ScreenerDetailViewModel
import com.qualafen.stubs.StubServer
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
 * Explore, through the app's Hilt component against the stand-in server, signed in as the seed scout: the
 * home screen's sync fills the Explore tab (banner, quick tasks, screeners), and applying to a screener opens its
 * questionnaire, which the server records as the scout's submission.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class)
class ExploreJobsTest {
    companion object {
        /** Signs the seed scout in on this test's application, as a log-in leaves the app: its token and downloaded
         * profile in core's UserManager. Returns the token. */
        fun signIn(app: Application, server: StubServer): String {
            // The token comes from running the tokenAuth mutation directly on the server's
            // "public" backend with no token. The second element of the result is the JSON
            // response.
            val token = server.backend.execute("public", JsonObject().apply {
                addProperty("query", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""")
            }, null).second.getAsJsonObject("data").get("tokenAuth").asString
            // Core's feature flags keep the first application they saw; this test's holds the Hilt component.
            Features::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            // So do the Prefs the home screen reads (its tab, the banner's marks).
            Prefs.setInstance(null)
            // The key store is installed before the user manager and its encryption are built, so
            // both use it when they start.
            FakeAndroidKeyStore.install()
            val users = UserModule().provideUserManager(app, EncryptionModule().provideEncryption(app))
            users.saveToken(token)
            // GetMe runs against the server with the new token. assertTrue stops the test if that
            // call fails, and result then holds the profile that is saved.
            users.saveMe(GetMe(CoreWiring.api(app, users)).also { assertTrue(it.execute(token)) }.result!!)
            return token
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var token: String

    @Before
    fun setUp() {
        // The server must be running and routing traffic before signIn, which talks to it.
        server = StubServer().start().routeJvmTraffic()
        token = signIn(app, server)
        // Clearing the scooters held in ExpV2DefaultState keeps one test's quick tasks out of the
        // next test's list.
        ExpV2DefaultState.setScooters(emptyList())
    }

    @After
    fun tearDown() {
        // The ResearchKit instance is dropped so the questionnaire session from one test is not
        // seen by the next.
        ResearchKit.setInstance(null)
        ExpV2DefaultState.setScooters(emptyList())
        server.shutdown()
    }

    @Test
    fun signedInExploreShowsBannerQuickTasksAndScreeners() {
        // The last-tab preference is what makes HomeActivity open on Explore rather than another
        // tab.
        Prefs.setLastHomeTab(HomeTab.Explore.type)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        val list = awaitValue { home.supportFragmentManager.findFragmentByTag("explore")?.view as? RecyclerView }
        // The list can be delivered in stages while the sync runs, so the test waits for a list
        // that has both a quick-task section and at least one screener.
        val items = awaitValue {
            (list.adapter as ExploreAdapter).currentList.takeIf { items ->
                items.any { it is ExploreItem.SectionExpress } && items.any { it is ExploreItem.Application }
            }
        }
        assertTrue(items.first() is ExploreItem.Banner)
        val quickTasks = items.filterIsInstance<ExploreItem.SectionExpress>().single().quickTasks.map { it.scooterId }
        // containsAll rather than equality lets the server return extra items, and the message
        // prints the actual ids when the check fails.
        assertTrue(quickTasks.toString(), quickTasks.containsAll(listOf(201L, 202L)))
        val screeners = items.filterIsInstance<ExploreItem.Application>().map { it.card.id }
        assertTrue(screeners.toString(), screeners.containsAll(listOf(101L, 102L)))
        assertTrue(list.layoutManager is LinearLayoutManager)
        assertTrue(list.childCount > 0)
        // The quick-task and application sections are headed.
        fun row(position: Int): View {
            list.scrollToPosition(position)
            return awaitValue { list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown } }
        }
        assertEquals("Quick tasks", row(items.indexOfFirst { it is ExploreItem.SectionExpress }).findViewById<TextView>(R.id.title).text.toString())
        // indexOf works for the header because ApplicationSectionHeader is compared by equality,
        // the same way it is used as a list item in ExploreAdapterTest.
        assertEquals("Apply to missions", row(items.indexOf(ExploreItem.ApplicationSectionHeader)).findViewById<TextView>(R.id.label).text.toString())
    }

    @Test
    fun applyingOpensTheQuestionnaireAndTheServerRecordsTheSubmission() {
        val detail = Robolectric.buildActivity(ScreenerDetailActivity::class.java, IntentHelper.getScreenerDetailIntent(app, 102))
            .setup().get()
        // The fragment shares the activity's view model; Apply acts once the screener is loaded.
        val viewModel = ViewModelProvider(detail)[ScreenerDetailViewModel::class.java]
        awaitValue { viewModel.data.value?.takeIf { it.state == ScreenerDetailViewModel.State.Loaded } }
        detail.findViewById<View>(com.prirelor.ui_components.R.id.btn_accept).performClick()

        // The shadow records every started activity. generateSequence drains them until null, so
        // activities started before the questionnaire are skipped.
        val started = shadowOf(detail)
        val questionnaire = awaitValue {
            generateSequence { started.nextStartedActivity }.firstOrNull { it.component?.className == QuestionnaireActivity::class.java.name }
        }
        // getLongExtra returns 0 when the extra is missing, so a value above 0 shows a session id
        // was passed.
        assertTrue(questionnaire.getLongExtra(ResearchKit.EXTRA_SESSION_ID, 0) > 0)
        // Running the questionnaire from a copy of the started intent is what leads to the
        // submission the server later reports.
        Robolectric.buildActivity(QuestionnaireActivity::class.java, Intent(questionnaire)).setup()

        // The query carries the scout's token and is repeated until the server returns at least
        // one submission for screener 102.
        val submissions = awaitValue {
            server.backend.execute("api", JsonObject().apply {
                addProperty("query", """{ submissions(screenerId: "102") { id screenerId } }""")
            }, token).second.getAsJsonObject("data").getAsJsonArray("submissions").takeIf { it.size() > 0 }
        }
        // single() also fails if more than one submission was recorded.
        assertEquals("102", submissions.single().asJsonObject.get("screenerId").asString)
    }
}
