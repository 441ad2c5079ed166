/*
 * Runs the public endpoint's operations, which need no token, against a StubServer that is started
 * before each test and shut down after it. The first test logs in, reads the supported versions,
 * asks for a magic link and checks what the stub backend queued. The second sends a wrong
 * password.
 */
package com.prirelor.graphql.core.publicApi

import com.apollographql.apollo.exception.ApolloException
import com.prirelor.graphql.StubClients
import com.prirelor.graphql.core.publicApi.type.Device
import com.qualafen.stubs.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The public service's operations against the stand-in server. */
class PublicOperationsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun logInAndReadSupportedVersions() = runBlocking {
        StubClients.client(server, "public").use { public ->
            assertNotNull(public.mutation(ForTokenMutation("scout@example.test", "Password1!")).execute().dataOrThrow().tokenAuth)
            val versions = public.query(SupportedAppVersionsQuery()).execute().dataOrThrow().appVersions
            assertEquals(Device.ANDROID, versions.first().device)
            assertEquals("1.0.0", versions.first().version)
            val link = public.mutation(SendLoginMagicLinkMutation("scout@example.test")).execute().dataOrThrow()
            // ssoPath is null for this account, and the request appears as the newest entry in the
            // backend's outbox.
            assertNull(link.passwordless.ssoPath)
            // Outbox entries are JSON objects, and the newest one's kind field names what was
            // sent.
            assertEquals("magic-link", server.backend.outbox.last().get("kind").asString)
        }
    }

    @Test
    fun wrongPasswordComesBackAsAnError() = runBlocking {
        StubClients.client(server, "public").use { public ->
            val response = public.mutation(ForTokenMutation("scout@example.test", "wrong")).execute()
            assertNull(response.data?.tokenAuth)
            // Either form of failure is accepted: GraphQL errors in the response, or an exception
            // from the transport or the parser. Only a missing token is required.
            assertTrue(response.errors.orEmpty().isNotEmpty() || response.exception is ApolloException)
        }
    }
}
