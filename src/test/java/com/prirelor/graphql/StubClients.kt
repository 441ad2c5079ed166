/*
 * Builds Apollo clients aimed at one of the stub server's endpoints and gets a login token for the
 * seed user. Tests call logIn first, then pass the token to client for the api and scout
 * endpoints.
 */
package com.prirelor.graphql

import com.apollographql.apollo.ApolloClient
import com.prirelor.graphql.core.publicApi.ForTokenMutation
import com.qualafen.stubs.StubServer
import kotlinx.coroutines.runBlocking

/** Apollo clients for the stand-in server's three endpoints, logged in as the seed user where a token is given. */
object StubClients {
    /**
     * The endpoint name is appended to baseUrl with no separator added. A non-null token becomes a
     * Bearer Authorization header on every request. configure runs last, so it can add scalar
     * adapters or override earlier settings.
     */
    fun client(server: StubServer, endpoint: String, token: String? = null, configure: ApolloClient.Builder.() -> Unit = {}): ApolloClient =
        ApolloClient.Builder()
            .serverUrl(server.baseUrl + endpoint)
            .apply { if (token != null) addHttpHeader("Authorization", "Bearer $token") }
            .apply(configure)
            .build()

    /** Logs the seed user in through the public service's forToken mutation. */
    fun logIn(server: StubServer): String = runBlocking {
        // A short-lived client without a token; use closes it once the token is read. dataOrThrow
        // and !! make a failed login throw here.
        client(server, "public").use {
            it.mutation(ForTokenMutation("scout@example.test", "Password1!")).execute().dataOrThrow().tokenAuth!!
        }
    }
}
