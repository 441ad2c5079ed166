/*
 * Tests run dkcore use cases built with no arguments, the way the view models build them, inside
 * runBlocking against DkStub, which each test starts first. The referral flag is set through
 * Features.Referrals.init with an IFeatures that gives one answer to every query. A test that
 * turns the flag on turns it off again before it ends.
 */
package com.prirelor.dkcore.use

import android.app.Application
import com.apollographql.apollo.ApolloClient
import com.prirelor.dkcore.DkStub
import com.prirelor.dkcore.api.DKApollo
import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.dkcore.api.calls.GetReferralCampaign
import com.prirelor.dkcore.api.calls.GetReferralCampaignApolloAdapterImpl
import com.prirelor.dkcore.features.Features
import com.prirelor.dkcore.features.IFeatures
import com.prirelor.dkcore.model.Missionable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** dkcore's use cases with their default wiring (as the view models build them) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DkUseCasesTest {

    /**
     * Both overloads return `on` whatever feature, missionable or id is asked about.
     */
    private fun referrals(on: Boolean) = Features.Referrals.init(object : IFeatures {
        override fun isEnabled(feature: Features) = on
        override fun isEnabled(feature: Features, missionable: Missionable, missionableId: Long) = on
    })

    @Test
    fun savedProfileAnswerIsReadBack() = runBlocking {
        DkStub.start()
        // Saves two answers under the "commute" key; single() then fails unless exactly one saved
        // answer has that key.
        SaveScoutProfileAnswerUseCaseImpl()("commute", listOf("Bike", "Bus"))
        val saved = GetScoutProfileUseCaseImpl()().single { it.questionKey == "commute" }
        assertEquals(listOf("Bike", "Bus"), saved.responses)
    }

    @Test
    fun ukReferralCampaignNeedsTheFlagAndAUkScout() = runBlocking {
        DkStub.start()
        referrals(false)
        // With the flag off there is no campaign. With the flag on there is still none for the US
        // seed user, so both the flag and a UK scout are needed.
        assertNull(GetUkReferralCampaignUseCaseImpl().getUkReferralCampaign())
        referrals(true)
        // The seed user lives in the US.
        assertNull(GetUkReferralCampaignUseCaseImpl().getUkReferralCampaign())
        referrals(false)
    }

    @Test
    fun referralCampaignIsReadFromTheScoutApi() = runBlocking {
        DkStub.start()
        val clients = DKApolloProvider.instance
        // The campaign is a scout-schema query, which the main API does not answer.
        val scoutOnly = object : DKApollo {
            // The getter throws, so the test fails with this message if the adapter reaches for
            // the main API.
            override val api: ApolloClient get() = error("scout-schema query sent to the main API")
            override val publicApi = clients.publicApi
            override val scoutApi = clients.scoutApi
        }
        val campaign = GetReferralCampaign(GetReferralCampaignApolloAdapterImpl(scoutOnly)).execute("uk-scouts")
        assertEquals("Refer a friend", campaign.name)
    }

    @Test
    fun acceptedMissionIsAnUpcomingDiaryReward() = runBlocking {
        DkStub.start()
        // Accepts mission 301 by sending the mutation straight to the stub.
        DkStub.send("mutation { acceptMission(missionId: \"301\") { status } }")
        // single() requires the accepted mission to be the only upcoming diary reward.
        val reward = GetUpcomingDiaryRewardsUseCaseImpl().getUpcomingRewards().single()
        assertEquals(301L, reward.id)
        assertEquals("Morning routines diary", reward.parentName)
        assertTrue(!reward.complete && reward.acceptedAt != null)
        assertTrue(GetUpcomingLiveRewardsUseCaseImpl().getUpcomingLiveRewards().isEmpty()) // still only invited
        GetPayoutsUseCaseImpl().getPayouts().forEach { assertTrue(it.complete) }
    }
}
