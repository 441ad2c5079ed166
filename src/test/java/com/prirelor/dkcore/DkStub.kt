/*
 * Keeps one StubServer and one logged-in UserManager for the life of the test sandbox, for DK core
 * tests. start routes the JVM's traffic to the server, initialises DKApolloProvider once with the
 * app's bridges and logs in anew. send runs a GraphQL query on the backend with the current token,
 * so start must run first. awaitMain idles the main looper until a condition holds.
 */
package com.prirelor.dkcore

import android.os.Looper
import com.datadog.android.log.Logger
import com.google.gson.JsonObject
import com.prirelor.core.user.UserManager
import com.prirelor.core.user.UserModule
import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.graphql.StubClients
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.prirelor.dkcore.DDLoggerImpl
import com.qualafen.prirelor.dkcore.DKGetToken
import com.qualafen.prirelor.dkcore.DKUnauthenticatedListener
import com.qualafen.prirelor.dkcore.DKUserAgentProvider
import com.qualafen.stubs.StubServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ProxySelector

/**
 * The DK core set up as the app's start does it (PrirelorAppLogic.initDKCore with the app's bridges), against one
 * stand-in server that the app's fixed hosts reach. Both live as long as the test sandbox, as the provider does.
 */
object DkStub {
    /**
     * Started on first access and never shut down here, so it outlives single tests.
     */
    val server: StubServer by lazy { StubServer().start() }
    /**
     * The default ProxySelector left by this object's last routing, compared by identity to tell
     * whether another test has replaced it.
     */
    private var routed: ProxySelector? = null
    lateinit var userManager: UserManager
    lateinit var token: String

    /** Points ContextProvider at this test's application, initialises the provider once and logs the seed user in. */
    fun start(): UserManager {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.init(app)
        // Another test may have pointed the app's hosts elsewhere since.
        if (ProxySelector.getDefault() !== routed) routed = server.routeJvmTraffic().let { ProxySelector.getDefault() }
        // DKApolloProvider is initialised only on the first start, with this manager; later starts
        // reuse both and only renew the token.
        if (!::userManager.isInitialized) {
            userManager = UserModule().provideUserManager(app, NoOpEncryption())
            DKApolloProvider.init(DKUserAgentProvider(app), DKGetToken(userManager), DKUnauthenticatedListener(),
                lazy { DDLoggerImpl(Logger.Builder().build()) }, true, emptyList())
        }
        // A fresh login on every start, saved into the shared manager, so each test works with a
        // current token.
        token = StubClients.logIn(server)
        userManager.saveToken(token)
        return userManager
    }

    /** Runs one GraphQL request on the server as the logged-in user (what other screens of the app would send). */
    fun send(query: String): JsonObject =
        server.backend.execute("api", JsonObject().apply { addProperty("query", query) }, token).second

    /** Runs the main looper (where view model coroutines resume) until [done] holds. */
    fun awaitMain(done: () -> Boolean) {
        // Checks before each idle, so a condition that already holds returns at once; after 15
        // seconds it fails with "timed out".
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
