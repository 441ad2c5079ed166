/*
 * Exercises the KMP-generated api and scout queries against a per-test StubServer, registering
 * KotlinxLocalDateTimeAdapter for each service's Timestamp scalar. The api and scout schemas
 * generate separate Timestamp types, hence the import alias and one adapter registration per
 * client. The last test parses a response offline, to show that a payout missing required fields
 * fails as a whole.
 */
package com.prirelor.kmp.app.api

import com.apollographql.adapter.datetime.KotlinxLocalDateTimeAdapter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.prirelor.graphql.StubClients
import com.prirelor.kmp.app.api.api.GetPanelAssignmentsForRewardsQuery
import com.prirelor.kmp.app.api.api.GetPayoutEmailQuery
import com.prirelor.kmp.app.api.api.type.PanelAssignmentStatus
import com.prirelor.kmp.app.api.api.type.Timestamp
import com.prirelor.kmp.app.api.scout.ForPayoutsQuery
import com.prirelor.kmp.app.api.scout.type.Timestamp as ScoutTimestamp
import com.qualafen.stubs.StubServer
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The KMP clients that dkcore calls, with the Timestamp scalar mapped as DKApolloProvider maps it. */
class KmpOperationsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun rewardsQueriesParseTheirAnswers() = runBlocking {
        // One login through the public endpoint gives the token both clients use.
        val token = StubClients.logIn(server)
        // The configure lambda adds the scalar adapter after the URL and token header are set on
        // the builder.
        StubClients.client(server, "api", token) { addCustomScalarAdapter(Timestamp.type, KotlinxLocalDateTimeAdapter) }.use { api ->
            val assignment = api.query(GetPanelAssignmentsForRewardsQuery()).execute().dataOrThrow().panelAssignments.first()
            assertEquals(PanelAssignmentStatus.INVITED, assignment.status)
            assertEquals("Kitchen habits interviews", assignment.panel.name)
            assertEquals("scout@example.test", api.query(GetPayoutEmailQuery()).execute().dataOrThrow().me!!.email)
        }
        StubClients.client(server, "scout", token) { addCustomScalarAdapter(ScoutTimestamp.type, KotlinxLocalDateTimeAdapter) }.use { scout ->
            assertNotNull(scout.query(ForPayoutsQuery()).execute().dataOrThrow().payouts)
        }
    }

    @Test
    fun payoutWithoutMoneyFailsToParse() {
        // The payout has only id, mission, type and startedAt, so any field the query requires
        // beyond these is missing.
        val json = """{"data":{"payouts":[{"id":"1","mission":null,"type":"REFERRAL_BONUS","startedAt":null}]}}"""
        // parseResponse reads the JSON directly, with no client, so this test uses none of the
        // server that setUp starts.
        val response = ForPayoutsQuery().parseResponse(Buffer().writeUtf8(json).jsonReader())
        // The failure shows up as null data plus an exception on the response, not as a thrown
        // error.
        assertNull(response.data)
        assertTrue(response.exception != null)
    }
}
