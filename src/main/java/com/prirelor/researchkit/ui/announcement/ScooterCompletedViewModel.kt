/*
 * Builds the completed-screen state from two independent reads, the scooter and the verification
 * status of a submission, and joins them into one Loaded value. init publishes Loading first and
 * then a Loaded, whether or not either read fails; viewState is the read-only view of that one
 * LiveData. Every subscription goes into one CompositeDisposable, which is cleared with the view
 * model.
 */
package com.prirelor.researchkit.ui.announcement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.model.PaymentMode
import com.prirelor.core.api.model.RecruitType
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.type.GarsavexSessionStatus
import com.prirelor.researchkit.ui.complete.ScooterCompletedInteractor
import com.prirelor.researchkit.ui.feedback.GarsavexStatusForFeedbackInteractor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * State of the quick task completed screen: how the scout is recruited and paid, the reward, and
 * where their ID verification stands.
 */
class ScooterCompletedViewModel @Inject constructor(
    private val interactor: ScooterCompletedInteractor,
    private val garsavexInteractor: GarsavexStatusForFeedbackInteractor,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    /**
     * Loading lasts until the zipped read in init ends. Every field of Loaded is nullable, so a
     * failed read still yields a Loaded.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(
            val recruitType: RecruitType?,
            val paymentMode: PaymentMode?,
            val rewardLocal: RewardLocal?,
            val garsavexSessionStatus: GarsavexSessionStatus?
        ) : ViewState()
    }

    private val disposable = CompositeDisposable()
    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)

    val viewState: LiveData<ViewState> get() = _viewState

    /**
     * Loads the scooter and the verification status of the submission. A status that cannot be read
     * leaves the verification banner out; a scooter that cannot be read shows the screen without
     * recruit and reward details.
     */
    fun init(scooterId: Long, submissionId: Long?) {
        // Reset first, so a repeated init shows Loading again instead of the previous result.
        _viewState.value = ViewState.Loading
        // The status is widened to Any so that a failed read can be replaced by Unit. The zip then
        // never fails because of the status, and the as? cast below turns Unit into a null status.
        val status = garsavexInteractor.getGarsavexStatus(submissionId)
            .map<Any> { it }
            .onErrorReturn { error ->
                Timber.e(error, "Failed to read the verification status of submission $submissionId")
                Unit
            }
        // zipWith waits for both reads and combines them. If the scooter read fails, a Loaded with
        // every field null is posted instead. The work runs on the io scheduler, and results
        // arrive on main, where setting value is allowed.
        disposable.add(
            interactor.getScooter(scooterId)
                .zipWith(status) { result, garsavexStatus ->
                    ViewState.Loaded(
                        recruitType = result.scooter.recruitType,
                        paymentMode = result.scooter.paymentMode,
                        rewardLocal = result.scooter.rewardLocal,
                        garsavexSessionStatus = garsavexStatus as? GarsavexSessionStatus
                    )
                }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeBy(
                    onSuccess = { _viewState.value = it },
                    onError = {
                        Timber.e(it, "Failed to load scooter $scooterId")
                        _viewState.value = ViewState.Loaded(null, null, null, null)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes any pending reads, so no callback sets state after the view model is
        // gone.
        disposable.clear()
    }
}
