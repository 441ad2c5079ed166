/*
 * Checks RewardsViewModel.reload against the stub server, and how ViewState.buildList turns a
 * state into rows. Mission 301 is accepted first, so the reload has pending work to show alongside
 * the payout email.
 */
package com.prirelor.dkcore.viewmodel

import android.app.Application
import com.prirelor.dkcore.DkStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rewards screen's view model, built as `by viewModels()` builds it, loads the user's rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsViewModelTest {

    @Test
    fun reloadBringsPayoutEmailAndAcceptedWork() {
        DkStub.start()
        DkStub.send("mutation { acceptMission(missionId: \"301\") { status } }")
        val viewModel = RewardsViewModel()
        viewModel.reload()
        // The wait covers both fields together, so the assertions below never see a half-loaded
        // state.
        DkStub.awaitMain { viewModel.viewState.value.run { payoutEmail != null && pendingRewards.isNotEmpty() } }
        val state = viewModel.viewState.value
        assertEquals("scout@example.test", state.payoutEmail)
        val list = state.buildList()
        // The totals row comes first in the built list.
        assertTrue(list.first() is RewardsViewModel.RewardItem.TotalRewards)
        assertTrue(list.contains(RewardsViewModel.RewardItem.SectionHeader("Active missions")))
        assertEquals("Morning routines diary",
            list.filterIsInstance<RewardsViewModel.RewardItem.Reward>().single { it.id == 301L }.reward.parentName)
    }

    @Test
    fun noRewardsBuildsTheEmptyList() {
        val list = RewardsViewModel.ViewState().buildList()
        // With no rewards, index 1 holds the empty-list row; index 0 is not checked here.
        assertEquals(RewardsViewModel.RewardItem.EmptyRewards, list[1])
    }
}
