/*
 * Runs scout endpoint operations with the seed user's token against a per-test StubServer: a
 * referral campaign lookup, a referral URL, creating a URL token and a mission rating. A separate
 * offline test checks the generated Currency enum's fallback for values it does not know.
 */
package com.prirelor.graphql.core.scout

import com.apollographql.apollo.api.Optional
import com.prirelor.graphql.StubClients
import com.prirelor.graphql.core.scout.type.Currency
import com.prirelor.graphql.core.scout.type.Emoticon
import com.prirelor.graphql.core.scout.type.MissionProblem
import com.qualafen.stubs.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The scout service's operations against the stand-in server. */
class ScoutOperationsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun referralCampaignUrlTokenAndRating() = runBlocking {
        StubClients.client(server, "scout", StubClients.logIn(server)).use { scout ->
            val campaign = scout.query(ForReferralCampaignQuery("uk-scouts")).execute().dataOrThrow().referralCampaign!!
            assertEquals(Currency.GBP, campaign.payoutAmount.currency)
            // A delta of 0.0 demands exact equality, which works because 5.0 is exactly
            // representable as a double.
            assertEquals(5.0, campaign.payoutAmount.amount, 0.0)

            // Only the path marker is checked, not the host or the code that follows it.
            assertTrue(scout.query(ForReferralUrlQuery("uk-scouts")).execute().dataOrThrow().referralUrl!!.contains("/r/"))
            assertNotNull(scout.mutation(CreateAuthTokenForUrlMutation()).execute().dataOrThrow().createToken)

            // Mission 101 is rated using the first MissionProblem entry, so the test does not
            // depend on the enum's members.
            val rating = SubmitMissionRatingMutation(Emoticon.HAPPY, Optional.present("fine"),
                Optional.present(listOf(MissionProblem.entries.first())), "101")
            assertNotNull(scout.mutation(rating).execute().dataOrThrow().submitMissionRating!!.id)
        }
    }

    @Test
    fun unknownCurrencyFallsBackToUnknown() {
        // safeValueOf maps an unknown string to UNKNOWN__ instead of throwing, so new server
        // values do not break parsing.
        assertEquals(Currency.UNKNOWN__, Currency.safeValueOf("XYZ"))
    }
}
