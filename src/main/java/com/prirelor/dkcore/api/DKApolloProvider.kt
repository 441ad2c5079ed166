/*
 * Builds and hands out one shared set of three Apollo GraphQL clients, each aimed at its own
 * server URL from Env. Callers must call init first; it stores the token source, user-agent
 * source, unauthenticated listener, error logger and extra interceptors in private fields. The
 * first read of instance then builds all three clients from those fields, and every later read
 * returns the same set. Reading instance before init throws an IllegalStateException. The three
 * clients share the same dependency objects and extra interceptor list. The public client leaves
 * out the auth and unauthenticated interceptors.
 */
package com.prirelor.dkcore.api

import com.apollographql.adapter.datetime.KotlinxLocalDateTimeAdapter
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.network.http.LoggingInterceptor
import com.prirelor.dkcore.api.interceptor.AuthInterceptor
import com.prirelor.dkcore.api.interceptor.ErrorInterceptor
import com.prirelor.dkcore.api.interceptor.GetToken
import com.prirelor.dkcore.api.interceptor.UnauthenticatedInterceptor
import com.prirelor.dkcore.api.interceptor.UnauthenticatedListener
import com.prirelor.dkcore.api.interceptor.UserAgentInterceptor
import com.prirelor.dkcore.api.interceptor.UserAgentProvider
import com.prirelor.dkcore.api.interceptor.VPNInterceptor
import com.prirelor.dkcore.datadog.DDLogger
import com.prirelor.dkcore.env.Env
import com.prirelor.kmp.app.api.api.type.Timestamp
import com.prirelor.kmp.app.api.scout.type.Timestamp as ScoutT

object DKApolloProvider {

    /**
     * One-time guard: once set, later init calls are ignored, so the first caller's dependencies
     * stay in effect.
     */
    private var initialized = false

    private var verboseLogging = false

    private lateinit var userAgentProvider: UserAgentProvider
    private lateinit var getToken: GetToken
    private lateinit var unauthenticatedListener: UnauthenticatedListener
    /**
     * Kept as a Lazy and handed on unchanged to each ErrorInterceptor, which decides when to read
     * it.
     */
    private lateinit var errorLogger: Lazy<DDLogger>

    /**
     * Created with its defaults; its urls supply the server address for each client at build time.
     */
    private var env: Env = Env()

    /**
     * Caller-supplied interceptors, added after the built-in ones on every client.
     */
    private var interceptors: List<ApolloInterceptor> = emptyList()

    fun init(
        userAgentProvider: UserAgentProvider,
        getToken: GetToken,
        unauthenticatedListener: UnauthenticatedListener,
        errorLogger: Lazy<DDLogger>,
        enableLogging: Boolean = false,
        interceptors: List<ApolloInterceptor> = emptyList()
    ) {
        // A repeated call returns here and drops its arguments.
        if (initialized) return

        initialized = true

        this.userAgentProvider = userAgentProvider
        this.getToken = getToken
        this.unauthenticatedListener = unauthenticatedListener
        this.errorLogger = errorLogger
        verboseLogging = enableLogging
        this.interceptors = interceptors
    }

    /**
     * Each client factory calls this, so building instance fails fast with this message when init
     * has not run.
     */
    private fun checkInitialized() {
        check(initialized) {
            "DKApolloProvider not initialized"
        }
    }

    /**
     * Built on first access, creating the api client first, then public, then scout. If a factory
     * throws, lazy stores no value, so a later access after init tries again.
     */
    val instance: DKApollo by lazy {
        DKApolloImpl(
            createApolloClientApi(),
            createApolloClientPublic(),
            createApolloClientScout()
        )
    }

    /**
     * Sends no token and has no Timestamp adapter, so only operations that need neither should go
     * through it.
     */
    private fun createApolloClientPublic(): ApolloClient {
        checkInitialized()

        return ApolloClient.Builder()
            .serverUrl(env.urls.apiPublicUrl)
            .addInterceptor(UserAgentInterceptor(userAgentProvider))
            .addInterceptor(ErrorInterceptor(errorLogger))
            .addInterceptor(VPNInterceptor())
            .apply {
                // The qualifier makes the name refer to the provider's list rather than a member
                // of the builder receiver.
                this@DKApolloProvider.interceptors.forEach {
                    addInterceptor(it)
                }
            }
            .addHttpInterceptor(loggingInterceptor())
            .build()
    }

    private fun createApolloClientApi(): ApolloClient {
        checkInitialized()

        // Interceptors run in the order they are added: user agent, auth, unauthenticated, error,
        // VPN, then caller extras.
        return ApolloClient.Builder()
            .serverUrl(env.urls.apiApiUrl)
            .addCustomScalarAdapter(Timestamp.type, KotlinxLocalDateTimeAdapter)
            .addInterceptor(UserAgentInterceptor(userAgentProvider))
            .addInterceptor(AuthInterceptor(getToken))
            .addInterceptor(UnauthenticatedInterceptor(unauthenticatedListener))
            .addInterceptor(ErrorInterceptor(errorLogger))
            .addInterceptor(VPNInterceptor())
            .apply {
                this@DKApolloProvider.interceptors.forEach {
                    addInterceptor(it)
                }
            }
            .addHttpInterceptor(loggingInterceptor())
            .build()
    }

    private fun createApolloClientScout(): ApolloClient {
        checkInitialized()

        return ApolloClient.Builder()
            .serverUrl(env.urls.apiScoutUrl)
            .addCustomScalarAdapter(ScoutT.type, KotlinxLocalDateTimeAdapter)
            .addInterceptor(UserAgentInterceptor(userAgentProvider))
            .addInterceptor(AuthInterceptor(getToken))
            .addInterceptor(UnauthenticatedInterceptor(unauthenticatedListener))
            .addInterceptor(ErrorInterceptor(errorLogger))
            .addInterceptor(VPNInterceptor())
            .apply {
                this@DKApolloProvider.interceptors.forEach {
                    addInterceptor(it)
                }
            }
            .addHttpInterceptor(loggingInterceptor())
            .build()
    }

    /**
     * Each client gets its own instance. Verbose mode logs headers; otherwise it logs only basic
     * request lines.
     */
    private fun loggingInterceptor() = LoggingInterceptor(
        if (verboseLogging) LoggingInterceptor.Level.HEADERS else LoggingInterceptor.Level.BASIC
    )
}
