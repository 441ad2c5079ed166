/*
 * Collects the user's payout email, pending rewards, paid rewards and an optional referral
 * campaign into one immutable ViewState held in a MediatorLiveData. ViewState.buildList turns that
 * state into the ordered rows the screen renders. User changes reach the state through a
 * DataSetObserver on UserManager that posts into meLiveData, a source of the mediator. refresh
 * starts three independent Rx loads on the io scheduler, and each success runs on the main
 * scheduler, copying the current state and replacing only its own field, so results can arrive in
 * any order. onCleared disposes pending loads and detaches the observer and the source.
 */
package com.qualafen.prirelor.activities.rewards2

import android.database.DataSetObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.model.Me
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.scout.ForReferralCampaignQuery
import com.prirelor.ui_components.models.DisplayableReward
import com.qualafen.prirelor.viewmodel.RewardsOverviewInteractor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import kotlin.jvm.optionals.getOrNull
import timber.log.Timber
import javax.inject.Inject

class RewardsOverviewNewViewModel @Inject constructor(
    private val userManager: UserManager,
    private val interactor: RewardsOverviewInteractor,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    /**
     * The defaults describe an empty screen, and only payoutEmail is readable from outside, so the
     * lists and campaign are seen only through buildList.
     */
    data class ViewState(
        val payoutEmail: String? = null,
        private val pendingRewards: List<RewardItem> = emptyList(),
        private val paidRewards: List<RewardItem> = emptyList(),
        private val ukReferralCampaign: ForReferralCampaignQuery.ReferralCampaign? = null
    ) {

        /**
         * Builds the displayable list of items to be rendered
         */
        fun buildList(): List<RewardItem> {
            val ukReferral = ukReferralCampaign

            // empty state rewards
            if (pendingRewards.isEmpty() && paidRewards.isEmpty()) {
                // With no rewards at all, the rows are the empty placeholder between dividers,
                // plus the campaign card when a campaign is present.
                if (ukReferral == null) {
                    return listOf(
                        RewardItem.SectionDivider,
                        RewardItem.EmptyRewards,
                        RewardItem.SectionDivider
                    )
                }

                // isPayoutLimitReached picks between the full card and the max card, which has no
                // per-referral amount.
                val ukReferralListItem = if (ukReferral.isPayoutLimitReached()) {
                    convertUkReferralMax(ukReferral)
                } else {
                    convertUkReferral(ukReferral)
                }
                return listOf(
                    RewardItem.SectionDivider,
                    RewardItem.EmptyRewards,
                    RewardItem.SectionDivider,
                    ukReferralListItem,
                    RewardItem.SectionDivider,
                )
            }

            // at least one reward: display the sections and a total
            val result = ArrayList<RewardItem>((pendingRewards.size + paidRewards.size).times(2) + 4)
            // Only paid rewards count toward the total, so pending ones never change it. Paid
            // amounts of 5 and 2.5 give 7.5.
            val total = paidRewards
                .filterIsInstance<RewardItem.Reward>()
                .calculateTotal()
            result.add(RewardItem.TotalRewards(total))
            // A campaign still under its limit sits near the top under the total, while one at its
            // limit goes to the very end.
            if (ukReferral != null && !ukReferral.isPayoutLimitReached()) {
                result.add(convertUkReferral(ukReferral))
                result.add(RewardItem.SectionDivider)
            }
            result.add(RewardItem.SectionDivider)
            if (pendingRewards.isNotEmpty()) {
                result.addAll(convertToSection("Active missions", pendingRewards))
                result.add(RewardItem.SectionDivider)
            }
            if (paidRewards.isNotEmpty()) {
                result.addAll(convertToSection("Paid rewards", paidRewards))
                result.add(RewardItem.SectionDivider)
            }
            if (ukReferral != null && ukReferral.isPayoutLimitReached()) {
                // The paid or pending section already ends with a divider, so this one makes a
                // double divider before the max card.
                result.add(RewardItem.SectionDivider)
                result.add(convertUkReferralMax(ukReferral))
            }

            return result
        }

        /**
         * Converts a list of reward items into a section headed by [header].
         */
        private fun convertToSection(header: String, payouts: List<RewardItem>): List<RewardItem> {
            val final = ArrayList<RewardItem>(payouts.size + 1)
            final.add(RewardItem.SectionHeader(header))
            final.addAll(payouts)
            return final
        }

        private fun List<RewardItem.Reward>.calculateTotal(): Double {
            return fold(0.0) { acc, reward ->
                acc + reward.reward.amount.toDouble()
            }
        }

        private fun convertUkReferral(ukReferral: ForReferralCampaignQuery.ReferralCampaign): RewardItem {
            return RewardItem.UkReferrals(
                totalReferrals = ukReferral.totalReferrals,
                totalPaidStr = ukReferral.totalPaid.amountStr,
                payoutLimitPerScoutStr = ukReferral.payoutLimitPerScout.amountStr,
                payoutPerReferralStr = ukReferral.payoutAmount.amountStr,
            )
        }

        private fun convertUkReferralMax(ukReferral: ForReferralCampaignQuery.ReferralCampaign): RewardItem {
            return RewardItem.UkReferralsMax(
                totalReferrals = ukReferral.totalReferrals,
                totalPaidStr = ukReferral.totalPaid.amountStr,
                payoutLimitPerScoutStr = ukReferral.payoutLimitPerScout.amountStr,
            )
        }
    }

    private val meLiveData = MutableLiveData<Me>()
    /**
     * The mediator is seeded with an empty state, so currentViewState has a value before any load
     * finishes.
     */
    private val liveData = MediatorLiveData(ViewState())
    val viewState: LiveData<ViewState> = liveData

    private val disposable = CompositeDisposable()

    // forwards user changes into meLiveData
    private val userObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            // When no user is available yet, nothing is posted and the previous email stays.
            val me = userManager.me ?: return
            // postValue hands the value to the main thread, so the mediator sees it after this
            // call returns, not during it.
            meLiveData.postValue(me)
        }
    }

    init {
        // The source is attached before the observer fires, so the email posted by the first
        // onChanged has a listener on the mediator.
        listenToMe()
        // set default empty state
        liveData.value = ViewState()
        userManager.registerObserver(userObserver)
        // Calls the observer once by hand, so the current user is pushed without waiting for a
        // change notification.
        userObserver.onChanged()
    }

    /**
     * Nothing in init calls this, so the owner must call it to load rewards. Each load may finish
     * in any order.
     */
    fun refresh() {
        updatePayouts()
        getUpcomingRewards()
        getUkReferralCampaign()
    }

    private fun listenToMe() {
        liveData.addSource(meLiveData) { processMeUpdate(it) }
    }

    /**
     * On failure the error is only logged and the paid list keeps its previous value.
     */
    private fun updatePayouts() {
        val single = interactor.paidRewards
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
        disposable.add(
            single.subscribeBy(
                onError = { Timber.e(it, "Failed to load paid rewards") },
                onSuccess = { processPayoutsUpdate(it) }
            )
        )
    }

    private fun processMeUpdate(me: Me) {
        val currentState = currentViewState()
        // Only the email changes, and lists loaded earlier survive the copy.
        val newState = currentState.copy(payoutEmail = me.paymentEmailForDisplay)
        liveData.value = newState
    }

    /**
     * Each DisplayableReward is wrapped as a Reward row, which is the type calculateTotal later
     * filters for.
     */
    private fun processPayoutsUpdate(paidRewards: List<DisplayableReward>) {
        val currentState = currentViewState()
        val newState = currentState.copy(
            paidRewards = paidRewards.map { RewardItem.Reward(it) }
        )
        liveData.value = newState
    }

    private fun getUpcomingRewards() {
        val single = interactor.upcomingRewards
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
        disposable.add(
            single.subscribeBy(
                onError = { Timber.e(it, "Failed to load upcoming rewards") },
                onSuccess = {
                    val currentState = currentViewState()
                    val newState = currentState.copy(
                        pendingRewards = it.map { reward -> RewardItem.Reward(reward) }
                    )
                    liveData.value = newState
                }
            )
        )
    }

    private fun getUkReferralCampaign() {
        // As with the other loads, a failure only logs and leaves the previous campaign in place.
        val single = interactor.ukReferralCampaigns
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
        disposable.add(
            single.subscribeBy(
                onError = { Timber.e(it, "Failed to load uk referral campaigns") },
                onSuccess = {
                    val currentState = currentViewState()
                    val newState = currentState.copy(
                        ukReferralCampaign = it.getOrNull()
                    )
                    liveData.value = newState
                }
            )
        )
    }

    private fun currentViewState(): ViewState {
        // Falls back to an empty state if the mediator's value is null.
        return liveData.value ?: ViewState()
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes in-flight loads, so their callbacks do not write to the state after
        // the view model is cleared.
        disposable.clear()
        userManager.unregisterObserver(userObserver)
        liveData.removeSource(meLiveData)
    }
}
