/*
 * Builds one view state for a rewards screen by merging the user's payment email, paid and
 * upcoming rewards and referral campaign data. Each source copies only its own fields onto the
 * current MediatorLiveData value, so results can arrive in any order. User changes come through a
 * DataSetObserver that posts to meLiveData, which the mediator forwards. refresh starts the three
 * loads, each subscribed on the io scheduler and observed on main.
 */
package com.qualafen.prirelor.activities.rewards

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
import java.util.Optional
import javax.inject.Inject
import timber.log.Timber

class RewardsOverviewViewModel @Inject constructor(
	private val userManager: UserManager,
	private val interactor: RewardsOverviewInteractor,
	private val rxSchedulers: RxSchedulers
) : ViewModel() {

	data class ViewState(
		val payoutTotal: Float = 0f,
		val upcomingRewards: List<DisplayableReward> = listOf(),
		val completedRewards: List<DisplayableReward> = listOf(),
		val userMail: String? = null,
		val referrals: ReferralsViewState? = null)

	sealed class ReferralsViewState {
		object NotSupported: ReferralsViewState()
		data class Referrals(val totalSignUps: Int, val totalEarnings: String, val maxEarnings: String, val maxReached: Boolean): ReferralsViewState()
	}

	private val meLiveData = MutableLiveData<Me>()
	private val liveData = MediatorLiveData<ViewState>()
	private val disposable = CompositeDisposable()

	private val userObserver = object : DataSetObserver() {
		override fun onChanged() {
			super.onChanged()
			// With no user yet, nothing is posted, so userMail stays null.
			val user = userManager.me ?: return
			meLiveData.postValue(user)
		}
	}

	val viewState: LiveData<ViewState>
		get() = liveData

	init {
		// The source is added before the default state is set. Values posted from onChanged are
		// delivered later, so processMeUpdate copies onto that default. MediatorLiveData only
		// forwards sources while it has active observers.
		listenToMe()
		liveData.value = ViewState()
		userManager.registerObserver(userObserver)
		// Called once by hand to pick up a user the manager already holds.
		userObserver.onChanged()
	}

	private fun listenToMe() {
		liveData.addSource(meLiveData) { me ->
			processMeUpdate(me)
		}
	}

	fun refresh() {
		updatePayouts()
		getUpcomingRewards()
		getUkReferralCampaign()
	}

	private fun updatePayouts() {
		disposable.add(
			interactor.getPaidRewards()
				.subscribeOn(rxSchedulers.io)
				.observeOn(rxSchedulers.main)
				.subscribeBy(onError = { Timber.e(it, "Failed to load paid rewards") }, onSuccess = { r ->
					processPayoutsUpdate(r)
				})
		)
	}

	/**
	 * A null list gives 0. Amounts 1.5 and 2.25 sum as doubles to 3.75, which is then narrowed to
	 * Float.
	 */
	private fun calculateTotal(paidRewards: List<DisplayableReward>?): Float {
		if(paidRewards == null) return 0f
		return paidRewards.sumByDouble { it.amount.toDouble() }.toFloat()
	}

	private fun processMeUpdate(me: Me) {
		liveData.value = currentViewState().copy(userMail = me.paymentEmailForDisplay)
	}

	private fun processPayoutsUpdate(paidRewards: List<DisplayableReward>) {
		liveData.value = currentViewState().copy(completedRewards = paidRewards, payoutTotal = calculateTotal(paidRewards))
	}

	private fun getUpcomingRewards() {
		disposable.add(
			interactor.getUpcomingRewards()
				.subscribeOn(rxSchedulers.io)
				.observeOn(rxSchedulers.main)
				.subscribeBy(onError = { Timber.e(it, "Failed to load upcoming rewards") }, onSuccess = { r ->
					liveData.value = currentViewState()
						.copy(upcomingRewards = r)
				})
		)
	}

	private fun getUkReferralCampaign() {
		disposable.add(
			interactor.getUkReferralCampaigns()
				.subscribeOn(rxSchedulers.io)
				.observeOn(rxSchedulers.main)
				.subscribeBy(onError = { Timber.e(it, "Failed to load referral campaigns") }, onSuccess = { r ->
					val rvs: ReferralsViewState = if (!r.isPresent) {
						ReferralsViewState.NotSupported
					} else {
						val c = r.get()
						ReferralsViewState.Referrals(c.totalReferrals, c.totalPaid.amountStr, c.payoutLimitPerScout.amountStr, c.isPayoutLimitReached)
					}
					liveData.value = currentViewState().copy(referrals = rvs)
				})
		)
	}

	private fun currentViewState(): ViewState {
		// Falls back to the defaults if the value was ever null.
		return liveData.value ?: ViewState()
	}

	override fun onCleared() {
		super.onCleared()
		// Disposing pending loads stops their callbacks from writing state after the ViewModel is
		// cleared.
		disposable.clear()
		userManager.unregisterObserver(userObserver)
		liveData.removeSource(meLiveData)
	}
}
