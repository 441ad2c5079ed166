/*
 * Starts the real PrirelorApp under Robolectric with native graphics, routes all JVM traffic to a
 * StubServer, and follows the launcher's route from SplashActivity to HomeActivity. DeviceStartApp
 * clears process-wide singletons that earlier tests in the same JVM leave behind, and only then
 * runs the app's own onCreate. The signed-out test waits for home's sync to list two screeners and
 * writes a PNG of the screen. The signed-in test seeds a token and profile through signIn, which
 * HomeJobsTest uses as well. Every screen opened is recorded and closed in tearDown, so later
 * tests inherit none of its registrations.
 */
package com.qualafen.prirelor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import io.branch.referral.Branch
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prirelor.core.api.model.Me
import com.prirelor.core.user.UserManager
import com.prirelor.graphql.StubClients
import com.prirelor.researchkit.FakeAndroidKeyStore
import com.qualafen.prirelor.application.BaseApp
import com.qualafen.prirelor.activities.HomeActivity
import com.qualafen.prirelor.activities.SplashActivity
import com.qualafen.prirelor.activities.login.ExplorerActivity
import com.qualafen.prirelor.application.PrirelorApp
import com.qualafen.prirelor.lists.ExploreAdapter
import com.qualafen.prirelor.lists.ExploreItem
import com.qualafen.stubs.StubServer
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.CoreWiring
import com.prirelor.core.prefs.Prefs
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Date

/**
 * The app's start: the real PrirelorApp, the launcher SplashActivity and the first screen it routes to,
 * with the stand-in server answering the app's own hosts. The README's start command runs this test; it writes a
 * screenshot of the first screen to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppStartTest.DeviceStartApp::class)
class AppStartTest {
    /**
     * PrirelorApp as a device starts it: Firebase's init provider (in the manifest) runs before the Application's
     * onCreate, where Robolectric creates a provider only once it is first used.
     */
    open class DeviceStartApp : PrirelorApp() {
        override fun onCreate() {
            // Crashlytics hands an uncaught exception on to the handler it found, or ends the process: the JVM's own
            // behaviour (print it) keeps the test run alive.
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e"); e.printStackTrace() }
            // Called before super.onCreate, so the app's own start already finds a default
            // FirebaseApp.
            FirebaseApp.initializeApp(this)
            // A new process has no WorkManager yet; earlier tests in this JVM may have left theirs.
            CoreWiring.forgetWorkManager()
            // Nor the Prefs front over an earlier app's SharedPreferences.
            Prefs.setInstance(null)
            // Nor Branch's session, which an earlier splash screen in this JVM may have opened (its own reset for tests).
            Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
            // The app's onCreate runs last, after every reset, so its start sees none of the state
            // an earlier test left.
            super.onCreate()
        }
    }

    companion object {
        /**
         * Set in startServer and shared by all tests of the class; signIn takes its server as a
         * parameter so that other test classes can pass their own.
         */
        private lateinit var server: StubServer

        // Before the Application is created, so that every client the app builds reaches the stand-in server.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // routeJvmTraffic's result is a StubServer, and that result is what shutdown and
            // signIn use.
            server = StubServer().start().routeJvmTraffic()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()

        /** Signs a user in (the seed user unless given its token) as a log-in leaves the app: its token and profile in
         * the app's own UserManager. */
        fun signIn(server: StubServer, token: String = StubClients.logIn(server)): UserManager {
            // The fake keystore is installed before anything is saved to the UserManager.
            FakeAndroidKeyStore.install()
            // The app logic sits in a private BaseApp field, and its getter is called
            // reflectively, so the token and profile go into the very UserManager the running app
            // reads.
            val logic = BaseApp::class.java.getDeclaredField("prirelorAppLogic").apply { isAccessible = true }
                .get(RuntimeEnvironment.getApplication())!!
            val userManager = logic.javaClass.getMethod("getUserManager").invoke(logic) as UserManager
            // execute's pair holds the HTTP status first and the JSON body second; the profile
            // comes from its data.me object, queried with only the fields this query names.
            val me = server.backend.execute("api", JsonObject().apply { addProperty("query", "{ me { id firstName lastName screenersEnabled country } }") }, token)
                .second.getAsJsonObject("data").get("me")
            userManager.saveToken(token)
            // The drawer shows the creation date, which this short query leaves out.
            userManager.saveMe(Gson().fromJson(me, Me::class.java).apply { createdAt = Date() })
            return userManager
        }
    }

    /**
     * Every controller a test starts is added here, so tearDown can run the rest of its lifecycle.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    // Every test starts a new PrirelorApp, which initializes WorkManager; WorkManager keeps its instance statically. The
    // screens are closed, as resumed ones stay registered with the JVM's EventBus and Features for later tests.
    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
        CoreWiring.forgetWorkManager()
    }

    /** Runs the splash screen until it has started the next screen (its timeout is 6 s, on a loaded machine more). */
    private fun startFromSplash(splash: ActivityController<SplashActivity>): Intent {
        // create() has already run in the caller; start, postCreate, resume and visible complete
        // the lifecycle, so the splash's routing runs as the main looper is idled.
        screens += splash.start().postCreate(null).resume().visible()
        // nextStartedActivity removes the intent as it reads it, so awaitValue's single read per
        // pass keeps the intent it returns.
        val next = awaitValue { shadowOf(splash.get()).nextStartedActivity }
        assertTrue("the splash screen finishes", splash.get().isFinishing)
        return next
    }

    private fun screenshot(controller: ActivityController<*>, file: File) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = controller.get().window.decorView
        // The bitmap takes the decor view's size after idling, so it holds the laid-out window;
        // PNG is lossless and ignores the quality value.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // parentFile is null for a bare file name, and then there is no directory to create.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun signedOutStartGoesHomeAndShowsTheWalkthrough() {
        // Confirms that @Config's DeviceStartApp, a PrirelorApp subclass, is the application in
        // use, so the route under test is the app's real start.
        assertTrue(RuntimeEnvironment.getApplication() is PrirelorApp)
        val next = startFromSplash(Robolectric.buildActivity(SplashActivity::class.java).create())
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        // setup() takes home through its start, during which it opens the walkthrough, so the
        // started intent is read before any idling.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().also { screens += it }
        // Signed out and first run: home opens the walkthrough over itself.
        val walkthrough = shadowOf(home.get()).nextStartedActivity
        assertEquals(ExplorerActivity::class.java.name, walkthrough?.component?.className)
        // Home's sync stores the public screeners, which the Opportunities tab lists.
        val end = System.currentTimeMillis() + 15_000
        var screeners = emptyList<Long>()
        while (!screeners.containsAll(listOf(101L, 102L)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = home.get().supportFragmentManager.findFragmentByTag("opportunities")?.view as? RecyclerView
            // Only Application items carry screener cards, and their card ids are what the check
            // compares.
            screeners = (list?.adapter as? ExploreAdapter)?.currentList.orEmpty().filterIsInstance<ExploreItem.Application>().map { it.card.id }
            Thread.sleep(20)
        }
        assertTrue("screeners shown: $screeners", screeners.containsAll(listOf(101L, 102L)))
        // The screenshot is taken only after the screeners have appeared, so the image shows the
        // filled list.
        screenshot(home, File("target/screenshot.png"))
        assertTrue(File("target/screenshot.png").length() > 0)
    }

    @Test
    fun signedInStartGoesHomeWithTheSignedInTabs() {
        // Signed in before the splash runs, so the route it takes and the tabs home builds both
        // see the saved user.
        signIn(server)
        val next = startFromSplash(Robolectric.buildActivity(SplashActivity::class.java).create())
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().also { screens += it }
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.get().findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // Tabs are compared by id in menu order, so both the set of signed-in tabs and their order
        // are checked.
        assertEquals(listOf(R.id.action_explore, R.id.action_missions, R.id.action_rewards), (0 until tabs.size()).map { tabs.getItem(it).itemId })
        // Signed in, home opens no walkthrough.
        assertNull(shadowOf(home.get()).nextStartedActivity)
    }
}
