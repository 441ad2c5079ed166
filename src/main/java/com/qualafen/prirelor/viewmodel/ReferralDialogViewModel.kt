/*
 * Fills one ViewState from two independent requests that the screen starts: getUkReferralCampaign
 * sets the payment amounts, and getShareLink fetches the user's link with a loading flag around
 * it. Each update copies the current state, so one request never wipes fields the other set.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.scout.ForReferralUrlQuery
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The UK referral campaign: what a referral pays and at most earns, and the user's own link to
 * share.
 */
class ReferralDialogViewModel @Inject constructor(
    private val prirelorApollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers,
    private val interactor: ReferralDialogInteractor,
) : ViewModel() {

    data class ViewState(
        val paymentAmount: String = "",
        val maxPaymentAmount: String = "",
        val gettingShareUrl: Boolean = false,
        val shareUrl: String? = null,
    )

    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> get() = _viewState

    fun getUkReferralCampaign() {
        disposables.add(
            interactor.getUkReferralCampaigns()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({ campaign ->
                    campaign.ifPresent {
                        // Runs only when the campaign is present; an absent campaign leaves both
                        // amounts as they were.
                        _viewState.value = current().copy(
                            paymentAmount = it.payoutAmount.amountStr,
                            maxPaymentAmount = it.payoutLimitPerScout.amountStr,
                        )
                    }
                }, { Timber.e(it, "Failed to load the UK referral campaign") })
        )
    }

    fun getShareLink() {
        // Set before the query so the screen can show progress at once; both outcomes reset it to
        // false.
        _viewState.value = current().copy(gettingShareUrl = true)
        // A null referralUrl becomes an empty string and then a null shareUrl, so the screen gets
        // no link while the flag still clears; a failing dataOrThrow takes the error path.
        disposables.add(
            prirelorApollo.scoutApi.query(ForReferralUrlQuery(UK_CAMPAIGN_SLUG))
                .rxSingle(rxSchedulers.io)
                .map { it.dataOrThrow().referralUrl.orEmpty() }
                .observeOn(rxSchedulers.main)
                .subscribe({ url ->
                    _viewState.value = current().copy(gettingShareUrl = false, shareUrl = url.ifEmpty { null })
                }, {
                    Timber.e(it, "Failed to get the referral link")
                    // On failure only the flag changes; any shareUrl from an earlier call stays.
                    _viewState.value = current().copy(gettingShareUrl = false)
                })
        )
    }

    private fun current() = _viewState.value ?: ViewState()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private companion object {
        /**
         * Sent with ForReferralUrlQuery to name the campaign whose link is wanted.
         */
        const val UK_CAMPAIGN_SLUG = "uk-scouts"
    }
}
