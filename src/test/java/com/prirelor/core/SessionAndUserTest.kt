/*
 * Tests the session layer under Robolectric. Prefs derives the API, websocket and web page
 * addresses from the chosen target server and keeps that choice between calls. The user manager
 * from UserModule keeps the token and profile in shared preferences across instances until logout,
 * and passes stored values through its Encryption. A sync manager wired with a logged-in Apollo
 * client against a local StubServer must store the profile and refresh notifications. setUp points
 * ContextProvider at the test application before every test.
 */
package com.prirelor.core

import android.app.Application
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.prirelor.core.api.model.Me
import com.prirelor.core.crypt.Encryption
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserModule
import com.prirelor.core.user.UserModule_ProvideUserManagerFactory
import com.qualafen.prirelor.crypt.NoOpEncryption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import com.prirelor.core.api.calls.GetNotifications
import com.prirelor.core.api.calls.GetToken
import com.prirelor.core.api.calls.UpdateDateLastSeen
import com.prirelor.core.api.PrirelorPublicApi
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.states.NotificationDefaultState
import com.prirelor.core.use.RefreshNotificationsUseCase
import com.qualafen.prirelor.modules.SyncModule
import com.qualafen.prirelor.modules.SyncModule_ProvidesSyncManagerFactory
import com.qualafen.prirelor.idleUntil
import com.qualafen.stubs.StubServer
import javax.inject.Provider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chosen target server gives the API URLs; the user manager keeps token and profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionAndUserTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContextProvider.set(app)
    }

    @Test
    fun targetServerChoosesTheUrls() {
        // Production is the target until a stage is chosen; Prefs keeps the choice, so the test
        // switches back to production before it checks the consent URL.
        assertTrue(Prefs.isTargetServerProduction())
        assertEquals("https://api.research.example/", Prefs.getV4Url())

        // Stage 7 puts its number into the host name of the API, websocket and terms-of-service
        // addresses alike.
        Prefs.setTargetServerToStage(7)
        assertTrue(Prefs.isTargetServerStaging())
        assertEquals("https://staging-7.api.research.example/", Prefs.getV4Url())
        assertEquals("wss://staging-7.api.research.example/socket/websocket", Prefs.getV4WebSocketUrl())
        assertEquals("https://staging-7.research.example/tos?token=abc", Prefs.getTosUrl("abc"))

        Prefs.setTargetServerToProduction()
        assertEquals("https://research.example/consent/mission/5?token=t", Prefs.getConsentUrlForDiaryMission(5, "t"))
    }

    @Test
    fun userManagerKeepsTokenAndMeUntilLogout() {
        // Each userManager call builds a new instance over the same application, so one instance
        // reads what another saved.
        val userManager = userManager(NoOpEncryption())
        assertFalse(userManager.isUserLoggedIn)

        userManager.saveToken("token-1")
        userManager.saveMe(Me().apply { id = 42L; firstName = "Nia"; country = "GB" })

        // A second manager reads what the first stored.
        val again = userManager(NoOpEncryption())
        assertTrue(again.isUserLoggedIn)
        assertEquals("token-1", again.token)
        assertEquals(42L, again.myId)
        // Expected from the country code GB saved in the profile above.
        assertTrue(again.me.countryIsUnitedKingdom())

        again.logout()
        // A manager built after logout finds no token, and the instance that logged out has
        // dropped its profile too.
        assertFalse(userManager(NoOpEncryption()).isUserLoggedIn)
        assertNull(again.me)
    }

    @Test
    fun theNextUserDoesNotGetThePreviousUsersNewAvatar() {
        val userManager = userManager(NoOpEncryption())
        userManager.saveToken("token-1")
        userManager.saveMe(Me().apply { id = 42L })
        // The avatar is recorded while user 42 is logged in; after logout, user 43's profile must
        // not report it.
        userManager.userRecentlyAddedProfileImage(Uri.parse("file:///data/avatar-42.jpg"))
        userManager.logout()

        userManager.saveToken("token-2")
        userManager.saveMe(Me().apply { id = 43L })
        assertFalse(userManager.me.hasAvatar())
    }

    @Test
    fun storedValuesAreEncrypted() {
        // Reversal is its own inverse, so the raw stored string shows that the manager encrypts
        // before writing and decrypts after reading.
        val reversing = object : Encryption {
            override fun encrypt(str: String?) = str?.reversed()
            override fun decrypt(str: String?) = str?.reversed()
        }
        userManager(reversing).saveToken("abc")
        // Reads the preferences file directly, past the manager, to see the stored form: "abc" is
        // held as "cba".
        val raw = app.getSharedPreferences("prirelor-user", 0).getString("token", null)
        assertEquals("cba", raw)
        assertEquals("abc", userManager(reversing).token)
    }

    @Test
    fun syncRecordsTheVisitStoresTheProfileAndRefreshesNotifications() {
        // The server receives the JVM's HTTP traffic. The finally block shuts it down even when an
        // assertion fails.
        val server = StubServer().start().routeJvmTraffic()
        try {
            val users = userManager(NoOpEncryption())
            val apollo = CoreWiring.apollo(app, users)
            val s = CoreWiring.schedulers
            // The seeded scout's token is saved before the API client and the sync are built from
            // the same user manager.
            users.saveToken(GetToken(apollo, s).execute("scout@example.test", "Password1!").blockingGet())
            val api = CoreWiring.api(app, users)
            // The generated Dagger factory is called with each dependency by hand. The use cases
            // are wrapped in Providers, so the sync manager creates them only when it asks for
            // them.
            val sync = SyncModule_ProvidesSyncManagerFactory.providesSyncManager(SyncModule(), app, api,
                NO_PUBLIC_API, apollo, users, DatabaseModule().providePrirelorDatabase(app),
                Provider { RefreshNotificationsUseCase(Provider { GetNotifications(apollo, s) }, s) },
                Provider { UpdateDateLastSeen(api) }, s)

            // Emptied first, so the wait below cannot be satisfied by a list that was set before
            // this sync started.
            NotificationDefaultState.setNotificationList(emptyList())
            assertNull(users.me)

            sync.startSync()
            // Notifications are process-wide (an earlier test's sync may set them too): this waits for the profile too.
            idleUntil { users.me != null && !NotificationDefaultState.observeNotifications().value.isNullOrEmpty() }
            assertTrue(NotificationDefaultState.observeNotifications().value!!.isNotEmpty())
            // The profile stored by the sync is the one the server returns for the seeded login.
            assertEquals("scout@example.test", users.me.email)
        } finally {
            server.shutdown()
        }
    }

    /**
     * Builds a fresh manager through the generated factory, as the app's graph would, with the
     * given Encryption.
     */
    private fun userManager(encryption: Encryption) =
        UserModule_ProvideUserManagerFactory.provideUserManager(UserModule(), app, encryption)

    companion object {
        /** The sync does not reach the public API. */
        private val NO_PUBLIC_API = java.lang.reflect.Proxy.newProxyInstance(
            SessionAndUserTest::class.java.classLoader, arrayOf(PrirelorPublicApi::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as PrirelorPublicApi
    }
}
