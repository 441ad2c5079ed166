/*
 * Runs dkcore use cases, built with their no-argument constructors, against the stub server; each
 * test begins with DkStub.start(). Writes made through one use case or through DkStub.send are
 * read back through others, so the tests rely on the stub keeping its state within a test. The
 * referral test switches the Referrals feature through a fake IFeatures and switches it off again
 * at the end.
 */
package com.prirelor.dkcore.use

import android.app.Application
import com.prirelor.dkcore.DkStub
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
     * Installs an IFeatures that answers every check with on, including mission-scoped checks.
     */
    private fun referrals(on: Boolean) = Features.Referrals.init(object : IFeatures {
        override fun isEnabled(feature: Features) = on
        override fun isEnabled(feature: Features, missionable: Missionable, missionableId: Long) = on
    })

    @Test
    fun savedProfileAnswerIsReadBack() = runBlocking {
        DkStub.start()
        // The use case impls are called as functions, taking the question key and the chosen
        // answers in order.
        SaveScoutProfileAnswerUseCaseImpl()("commute", listOf("Bike", "Bus"))
        val saved = GetScoutProfileUseCaseImpl()().single { it.questionKey == "commute" }
        assertEquals(listOf("Bike", "Bus"), saved.responses)
    }

    @Test
    fun ukReferralCampaignNeedsTheFlagAndAUkScout() = runBlocking {
        DkStub.start()
        referrals(false)
        assertNull(GetUkReferralCampaignUseCaseImpl().getUkReferralCampaign())
        // The flag alone is not enough; the campaign also needs a UK scout.
        referrals(true)
        // The seed user lives in the US.
        assertNull(GetUkReferralCampaignUseCaseImpl().getUkReferralCampaign())
        // Resets the flag so that later tests do not run with referrals on.
        referrals(false)
    }

    @Test
    fun acceptedMissionIsAnUpcomingDiaryReward() = runBlocking {
        DkStub.start()
        // Accepts mission 301 straight through the stub's GraphQL, so the reward use cases have
        // one accepted diary mission to find.
        DkStub.send("mutation { acceptMission(missionId: \"301\") { status } }")
        val reward = GetUpcomingDiaryRewardsUseCaseImpl().getUpcomingRewards().single()
        assertEquals(301L, reward.id)
        assertEquals("Morning routines diary", reward.parentName)
        // Accepted but not yet complete is what makes the mission count as upcoming.
        assertTrue(!reward.complete && reward.acceptedAt != null)
        assertTrue(GetUpcomingLiveRewardsUseCaseImpl().getUpcomingLiveRewards().isEmpty()) // still only invited
        // Every payout must be complete; an empty list also passes.
        GetPayoutsUseCaseImpl().getPayouts().forEach { assertTrue(it.complete) }
    }
}
