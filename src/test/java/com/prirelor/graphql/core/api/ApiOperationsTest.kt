/*
 * Sends api operations, through a client logged in as the seed user, to a fresh StubServer per
 * test that setUp starts and tearDown shuts down. One test round-trips the notifications query and
 * a safety-report mutation. The other writes a mutation's request body with composeJsonRequest,
 * with no server involved, to check how Optional variables are serialised.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.prirelor.graphql.StubClients
import com.prirelor.graphql.core.api.type.IssueReason
import com.prirelor.graphql.core.api.type.NotificationType
import com.qualafen.stubs.StubServer
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Operations of the authenticated API, sent to the stand-in server and parsed through their adapters. */
class ApiOperationsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun notificationsAndSafetyReportGoThroughTheApi() = runBlocking {
        StubClients.client(server, "api", StubClients.logIn(server)).use { api ->
            val notifications = api.query(GetNotificationsQuery()).execute().dataOrThrow().notifications!!.map { it!!.notification }
            assertEquals(NotificationType.ASSIGNMENT, notifications.first().type)
            assertEquals("New mission", notifications.first().title)
            assertEquals(1767603600000L, notifications.first().createdAt!!.time) // 2026-01-05T09:00:00 UTC

            // The first IssueReason entry is used so the test does not depend on which reasons the
            // schema defines; Optional.present wraps the description.
            val report = ReportScoutSafetyIssueMutation(Optional.present("felt unsafe"), "501", listOf(IssueReason.entries.first()))
            assertTrue(api.mutation(report).execute().dataOrThrow().reportScoutSafetyIssue.id.isNotEmpty())
        }
    }

    @Test
    fun absentOptionalVariablesAreLeftOut() {
        val buffer = Buffer()
        // submissionId is left at its default, which the assertion below expects to be omitted
        // from the variables.
        RequestInquiryTrackMutation(snippetId = Optional.present("7"), type = com.prirelor.graphql.core.api.type.InquiryTrackType.entries.first())
            .composeJsonRequest(BufferedSinkJsonWriter(buffer))
        val body = buffer.readUtf8()
        assertTrue(body.contains("\"snippetId\":\"7\""))
        // The match leaves out the opening quote, so the field name followed by a colon fails the
        // test wherever it appears.
        assertFalse(body.contains("submissionId\":"))
        // The body also carries the operation's name beside its variables.
        assertTrue(body.contains("\"operationName\":\"requestInquiryTrack\""))
    }
}
