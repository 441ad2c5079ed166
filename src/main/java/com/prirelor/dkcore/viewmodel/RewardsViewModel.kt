/*
 * Holds the rewards screen state in a StateFlow and fills it from the interactor. Payout email,
 * upcoming rewards, paid rewards and the UK referral campaign each load in their own coroutine.
 * Each loader copies the latest state, changes only its own field and emits the result. A failed
 * load is logged and leaves that field as it was. ViewState.buildList then turns the fields into a
 * flat list of RewardItem rows: a total, section headers, rewards, dividers and referral cards.
 */
package com.prirelor.dkcore.viewmodel

import com.prirelor.dkcore.DKLog
import com.prirelor.kmp.app.api.scout.GetReferralCampaignQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime

/**
 * The interactor defaults to a new RewardsInteractor, so callers can create the view model without
 * arguments or pass their own interactor.
 */
class RewardsViewModel(
    private val interactor: RewardsInteractor = RewardsInteractor(),
) : CoroutineViewModel() {
    /**
     * The mutable flow stays private, and viewState exposes it read-only, so only the loaders
     * below can change the state.
     */
    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState

    /**
     * Starts four independent coroutines, one each for payout email, upcoming rewards, paid
     * rewards and the campaign. Their updates can arrive in any order.
     */
    fun reload() {
        reloadPayoutEmail()
        reloadRewards()
        reloadUkReferralCampaign()
    }

    fun reloadPayoutEmail() {
        coroutineScope.launch {
            try {
                val data = interactor.getPayoutEmail()
                // The alternate email wins only when it is non-blank. For example, an
                // alternateEmail of "  " falls back to email, and a null result emits a null
                // payoutEmail.
                val isAlternate = data?.alternateEmail?.isNotBlank() == true
                val email = if (isAlternate) data?.alternateEmail else data?.email

                _viewState.emit(currentState().copy(payoutEmail = email))
            } catch (e: Exception) {
                DKLog.e(e, "Failed to load payout email")
            }
        }
    }

    private fun reloadRewards() {
        reloadUpcomingRewards()
        reloadPaidRewards()
    }

    private fun reloadUpcomingRewards() {
        coroutineScope.launch {
            try {
                // The three fetches run one after another in one coroutine. If any of them throws,
                // none of the results are applied and pendingRewards keeps its previous list.
                val diary = interactor.getUpcomingDiaryRewards()
                val live = interactor.getUpcomingLiveRewards()
                val express = interactor.getUpcomingExpressRewards()

                val all = diary + live + express

                val sortedUpcomingRewards = all
                    .map {
                        RewardItem.Reward(it)
                    }
                    .sortedByDescending { it.reward.acceptedAt }

                _viewState.emit(currentState().copy(pendingRewards = sortedUpcomingRewards))
            } catch (e: Exception) {
                DKLog.e(e, "Failed to load upcoming rewards")
            }
        }
    }

    private fun reloadPaidRewards() {
        coroutineScope.launch {
            try {
                // Paid rewards keep the order the interactor returns them in and are not sorted.
                val paidRewards = interactor.getPayouts().map { RewardItem.Reward(it) }
                _viewState.emit(currentState().copy(
                    paidRewards = paidRewards
                ))
            } catch (e: Exception) {
                DKLog.e(e, "Failed to load paid rewards")
            }
        }
    }

    private fun reloadUkReferralCampaign() {
        coroutineScope.launch {
            try {
                val response = interactor.getUkReferralCampaigns()

                _viewState.emit(currentState().copy(ukReferralCampaign = response))
            } catch (e: Exception) {
                DKLog.e(e, "Failed to load UK referral campaigns")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Each loader reads this after its fetch finishes, so it copies whatever fields the other
     * loaders have emitted so far.
     */
    private fun currentState(): ViewState = _viewState.value

    /**
     * paidRewards and ukReferralCampaign are private, so code outside ViewState sees them only
     * through the rows that buildList produces.
     */
    data class ViewState(
        val payoutEmail: String? = null,
        val pendingRewards: List<RewardItem> = emptyList(),
        private val paidRewards: List<RewardItem> = emptyList(),
        private val ukReferralCampaign: GetReferralCampaignQuery.ReferralCampaign? = null,
    ) {
        /**
         * Build the UI state into a list of view items.
         * If there are no paid or pending rewards, this shows an empty-rewards item
         * (followed by the UK referral campaign, if there is one).
         * Pending rewards are listed before paid rewards.
         */
        fun buildList(): List<RewardItem> {
            // A campaign on its own does not count as content. The empty layout is used whenever
            // both reward lists are empty.
            val emptyState = pendingRewards.isEmpty() && paidRewards.isEmpty()

            // Default empty state
            if (emptyState) {
                return ukReferralCampaign?.let {
                    // In the empty layout the campaign card appears after the empty-rewards row.
                    // The max variant is used once the payout limit is reached.
                    val viewItem = if  (it.isPayoutLimitReached) {
                        convertUkReferralMax(it)
                    } else {
                        convertUkReferral(it)
                    }
                    listOf(
                        RewardItem.SectionDivider,
                        RewardItem.EmptyRewards,
                        RewardItem.SectionDivider, viewItem,
                        RewardItem.SectionDivider)
                } ?: listOf(
                    RewardItem.SectionDivider,
                    RewardItem.EmptyRewards,
                    RewardItem.SectionDivider
                )
            }

            // Capacity is only a size hint: two slots per reward plus four extra. The list still
            // grows if more rows are added.
            val items = ArrayList<RewardItem>((pendingRewards.size + paidRewards.size) * 2 + 4)

            // The first item in the list is the total reward amount and
            // is placed above the card that lists paid rewards.
            val totalAmount = calculateTotal(paidRewards.filterIsInstance<RewardItem.Reward>())
            items += RewardItem.TotalRewards(totalAmount)
            // A campaign under its limit goes right below the total. A campaign at its limit is
            // placed after the reward sections instead.
            ukReferralCampaign?.let {
                if (!it.isPayoutLimitReached) {
                    items += convertUkReferral(it)
                    items += RewardItem.SectionDivider
                }
            }

            items += RewardItem.SectionDivider
            if (pendingRewards.isNotEmpty()) {
                items += convertToSection("Active missions",
                                          pendingRewards)
                items += RewardItem.SectionDivider
            }
            if (this.paidRewards.isNotEmpty()) {
                items += convertToSection("Paid rewards",
                                          this.paidRewards)
                items += RewardItem.SectionDivider
            }

            // A maxed campaign comes last, after its own extra divider.
            ukReferralCampaign?.let {
                if (it.isPayoutLimitReached) {
                    items += RewardItem.SectionDivider
                    items += convertUkReferralMax(it)
                }
            }

            return items
        }

        /**
         * Returns the header followed by the given rows in their existing order.
         */
        private fun convertToSection(
            header: String,
            payouts: List<RewardItem>,
        ): List<RewardItem> = mutableListOf<RewardItem>().apply {
            this += RewardItem.SectionHeader(header)
            this += payouts
        }

        private fun calculateTotal(paidRewards: List<RewardItem.Reward>): Double {
            var total = 0.0
            for (reward in paidRewards) {
                total = total + reward.reward.amount
            }

            return total
        }

        /**
         * All money values are passed as display strings from amountStr; only the referral count
         * stays numeric.
         */
        private fun convertUkReferral(it: GetReferralCampaignQuery.ReferralCampaign): RewardItem {
            return RewardItem.UkReferrals(
                referrals = it.totalReferrals,
                paid = it.totalPaid.amountStr,
                max = it.payoutLimitPerScout.amountStr,
                ukReferralsBonus = it.payoutAmount.amountStr
            )
        }

        private fun convertUkReferralMax(it: GetReferralCampaignQuery.ReferralCampaign): RewardItem {
            return RewardItem.UkReferralsMax(
                referrals = it.totalReferrals,
                paid = it.totalPaid.amountStr,
                max = it.payoutLimitPerScout.amountStr
            )
        }
    }

    /**
     * Each row carries a Long id. Single rows use fixed negative constants, headers use their text
     * hash, and rewards use their own reward id.
     */
    sealed class RewardItem(
        val id: Long,
    ) {
        companion object {
            const val NO_ID = -1L
        }

        data class SectionHeader(val text: String) : RewardItem(text.hashCode().toLong())
        data class Reward(val reward: DisplayableReward) : RewardItem(reward.id)
        data class TotalRewards(
            val total: Double
        ) : RewardItem(-10L)

        data class UkReferrals(
            val referrals: Int,
            val paid: String,
            val max: String,
            val ukReferralsBonus: String,
        ) : RewardItem(-50L)

        data class UkReferralsMax(
            val referrals: Int,
            val paid: String,
            val max: String,
        ) : RewardItem(-60L)

        object EmptyRewards : RewardItem(-40L)

        /**
         * Every divider shares NO_ID, so dividers cannot be told apart by id.
         */
        object SectionDivider : RewardItem(NO_ID)
    }

    /**
     * The amount Float feeds the total, while amountStr is the text form of the money value.
     * acceptedAt sets the order of pending rewards.
     */
    data class DisplayableReward(
        val id: Long,
        val parentType: ParentType?,
        val parentName: String,
        val billboardUrl: String?,
        val amount: Float,
        val amountStr: String,
        val acceptedAt: LocalDateTime?,
        val paidOn: LocalDateTime?,
        val complete: Boolean,
        val logoUrl: String?,
        val companyName: String?,
        val dataDeleted: Boolean
    ) {
        enum class ParentType {
            Mission,
            Panel,
            Media,
            Usability,
            Referral,
            Deleted,
            Intercept
        }
    }
}
