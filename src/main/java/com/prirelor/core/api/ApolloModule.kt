/*
 * Builds the three GraphQL clients through one build() routine and bundles them into
 * PrirelorApollo. build() makes an OkHttp client that adds the user-agent, the user's token when
 * there is one, and the VPN interceptors. On top of it goes an Apollo client with the Timestamp
 * adapter, error logging and, when a UserManager is given, a handler that posts
 * UnauthenticatedEvent. The public client gets no UserManager, so it sends no token and raises no
 * event.
 */
package com.prirelor.core.api

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.network.okHttpClient
import com.datadog.android.log.Logger
import com.prirelor.core.AppInfo
import com.prirelor.core.api.adapter.DateAdapter
import com.prirelor.core.api.interceptors.ApolloErrorInterceptor
import com.prirelor.core.api.interceptors.VPNDetectedInterceptor
import com.prirelor.core.api.interceptors.VPNInterceptor
import com.prirelor.core.connectivity.ConnectivityWatcher
import com.prirelor.core.event.UnauthenticatedEvent
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.UserAgent
import com.prirelor.dkcore.api.interceptor.UnauthenticatedInterceptor
import com.prirelor.dkcore.api.interceptor.UnauthenticatedListener
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import javax.inject.Named
import javax.inject.Singleton

/**
 * The backend's GraphQL clients. Their address follows the target server chosen in [Prefs].
 */
@Module
class ApolloModule {

    @Provides
    @Singleton
    @Named(API)
    fun provideApolloClientApi(
        @ApplicationContext context: Context,
        userManager: UserManager,
        @Named("logger-api") datadogLogger: Lazy<Logger>,
        connectivityWatcher: ConnectivityWatcher
    ): ApolloClient = build(API, context, userManager, datadogLogger, connectivityWatcher)

    @Provides
    @Singleton
    @Named(PUBLIC)
    fun provideApolloClientPublic(
        @ApplicationContext context: Context,
        @Named("logger-api") datadogLogger: Lazy<Logger>,
        connectivityWatcher: ConnectivityWatcher
    ): ApolloClient = build(PUBLIC, context, null, datadogLogger, connectivityWatcher)

    @Provides
    @Singleton
    @Named(SCOUT)
    fun provideApolloClientScout(
        @ApplicationContext context: Context,
        userManager: UserManager,
        @Named("logger-api") datadogLogger: Lazy<Logger>,
        connectivityWatcher: ConnectivityWatcher
    ): ApolloClient = build(SCOUT, context, userManager, datadogLogger, connectivityWatcher)

    @Provides
    @Singleton
    fun providePrirelorApollo(
        @Named(API) apiApolloClient: ApolloClient,
        @Named(PUBLIC) publicApiApolloClient: ApolloClient,
        @Named(SCOUT) scoutApiApolloClient: ApolloClient
    ): PrirelorApollo = PrirelorApollo(apiApolloClient, publicApiApolloClient, scoutApiApolloClient)

    private fun build(
        endpoint: String,
        context: Context,
        userManager: UserManager?,
        datadogLogger: Lazy<Logger>,
        connectivityWatcher: ConnectivityWatcher
    ): ApolloClient {
        // Computed once per client when it is built, so every request of that client carries the
        // same string.
        val userAgent = UserAgent.create(context, AppInfo.versionName)
        // OkHttp runs these interceptors in the order they were added, so the VPN checks see the
        // request with its headers already set.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header(USER_AGENT_HEADER, userAgent)
                // The token is read on each request, so a sign-in or sign-out after the client was
                // built applies from the next call. A token abc goes out as "token abc", and with
                // no token the header is left off.
                userManager?.token?.let { request.header(AUTH_HEADER, "token $it") }
                chain.proceed(request.build())
            }
            .addInterceptor(VPNInterceptor(connectivityWatcher))
            .addInterceptor(VPNDetectedInterceptor())
            .build()
        // Prefs.getV4Url() is read here once per client, and each client is a singleton, so it
        // keeps that URL for its lifetime. The endpoint name is appended with no separator added.
        return ApolloClient.Builder()
            .serverUrl(Prefs.getV4Url() + endpoint)
            .okHttpClient(okHttpClient)
            .addCustomScalarAdapter(TIMESTAMP, DateAdapter)
            .addInterceptor(ApolloErrorInterceptor(lazy { datadogLogger.get() }))
            .apply {
                // A token that the backend refuses tells the screens, as the DK clients do: BaseActivity shows the
                // session-expired dialog.
                if (userManager != null) addInterceptor(UnauthenticatedInterceptor(object : UnauthenticatedListener {
                    // Because of the token check, a refusal that arrives after sign-out, when the
                    // token is already null, posts nothing.
                    override fun onUnauthenticated() {
                        if (userManager.token != null) EventBus.getDefault().post(UnauthenticatedEvent())
                    }
                }))
            }
            .build()
    }

    companion object {
        /**
         * These names serve both as the qualifiers that tell the clients apart and as the path
         * appended to the server URL.
         */
        const val API = "api"
        const val PUBLIC = "public"
        const val SCOUT = "scout"
        private val TIMESTAMP = CustomScalarType("Timestamp", "java.util.Date")
        private const val AUTH_HEADER = "Authorization"
        private const val USER_AGENT_HEADER = "x-prirelor-user-agent"
    }
}
