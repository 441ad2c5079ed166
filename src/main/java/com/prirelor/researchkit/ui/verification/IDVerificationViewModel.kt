package com.prirelor.researchkit.ui.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.utils.MagicLinkUtils
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * A [ViewModel] implementation that manages actions required for determining whether a user has
 * verified their ID and communicates the information back to the view via [viewState].
 */
class IDVerificationViewModel @Inject constructor(
        val interactor: IDVerificationInteractor,
        val rxSchedulers: RxSchedulers
) : ViewModel() {

    /**
     * Composite disposable for all rx disposables.
     */
    private val disposable = CompositeDisposable()

    /**
     * [LiveData] of [ViewState] to observe for changes to the states during loading and verification
     * check.
     */
    val viewState: LiveData<ViewState> get() = _viewState

    /**
     * Starts as Loading so observers get a state before init's request completes.
     */
    private val _viewState: MutableLiveData<ViewState> = MutableLiveData<ViewState>(ViewState.Loading)

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests stops callbacks from writing state after the ViewModel is
        // cleared.
        disposable.clear()
    }

    /**
     * Checks whether ID verification is required for the given scooter and publishes the
     * resulting state to [viewState].
     */
    fun init(scooterId: Long) {
        disposable.add(interactor.checkForIDVerificationRequirement(scooterId)
            .observeOn(rxSchedulers.main)
            .subscribeBy(
                onError = { error ->
                    Timber.e(error, "Failed to check for ID verification requirement")
                    _viewState.value = ViewState.Error
                },
                onSuccess = { result ->
                    // If verification isn't required, or if it is but it's already finished,
                    // then return immediately with [ViewState.Done]
                    if (!result.requiresVerification || result.isVerified) {
                        // Done is sent both when verification is not needed and when it is already
                        // complete.
                        _viewState.value = ViewState.Done
                    } else {
                        val verificationIntro = ViewState.RequiresVerificationIntro(
                            verificationTimerInMinutes = result.verificationTimerInMinutes,
                            tosUrl = result.tosUrl,
                            garsavexUrl = result.garsavexUrl!!
                        )

                        if (verificationIntro.tosUrl == null) {
                            _viewState.value = verificationIntro
                        } else {
                            _viewState.value = verificationIntro
                        }
                    }
                }
            )
        )
    }

    /**
     * Load next state of the flow.
     */
    fun next() {
        // The flow is Intro, then TOSLoading and TOS when a TOS URL exists, then VerifyID, then
        // Done.
        val viewStateValue = _viewState.value
        if (viewStateValue is ViewState.RequiresVerificationIntro) {
            when {
                // Present TOS
                viewStateValue.tosUrl != null -> loadTOS()
                // Present Garsavex
                else -> loadVerifyID(viewStateValue.garsavexUrl)
            }
        } else if (viewStateValue is ViewState.TOS) {
            // Present Garsavex
            loadVerifyID(viewStateValue.garsavexUrl)
        } else if (viewStateValue is ViewState.VerifyID) {
            loadDone()
        } else {
            // Calling next from Loading, TOSLoading, Done, Error or Close throws.
            throw IllegalStateException("Unknown transition from $viewStateValue")
        }
    }

    /**
     * Loads the [ViewState.TOS] with the required auth token for accessing the URL.
     */
    private fun loadTOS() {
        try {
            // If the state is no longer an intro, the cast throws and the catch turns it into
            // Error.
            val state = _viewState.value as ViewState.RequiresVerificationIntro
            check(state.tosUrl != null)
            val tosUrl = state.tosUrl
            val garsavexUrl = state.garsavexUrl
            _viewState.value = ViewState.TOSLoading(tosUrl, garsavexUrl)
        } catch (e: Exception) {
            Timber.e(e, "Failed to send ViewState.TOSLoading")
            _viewState.value = ViewState.Error
            return
        }

        disposable.add(interactor.createAuthTokenForUrl()
            .observeOn(rxSchedulers.main)
            .subscribeBy(
                onError = { error ->
                    Timber.e(error, "Failed to get auth token for TOS URL")
                    _viewState.value = ViewState.Error
                },
                onSuccess = {
                    try {
                        // If the state changed while the token request was pending, the cast fails
                        // and Error is sent instead of TOS.
                        val tosLoadingState = _viewState.value as ViewState.TOSLoading
                        _viewState.value = ViewState.TOS(
                            tosUrl = MagicLinkUtils.appendAuthTokenToUrl(tosLoadingState.tosUrl, it),
                            garsavexUrl = tosLoadingState.garsavexUrl
                        )
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to send ViewState.TOS")
                        _viewState.value = ViewState.Error
                    }
                }
            )
        )
    }

    /**
     * Loads the [ViewState.VerifyID] with the given Garsavex URL.
     */
    private fun loadVerifyID(garsavexUrl: String) {
        _viewState.value = ViewState.VerifyID(garsavexUrl)
    }

    /**
     * Loads the [ViewState.Done].
     */
    private fun loadDone() {
        _viewState.value = ViewState.Done
    }

    /**
     * Each state carries only the URLs still needed for the remaining steps.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class RequiresVerificationIntro(
            val verificationTimerInMinutes: Int,
            val tosUrl: String?,
            val garsavexUrl: String
        ) : ViewState()
        data class TOSLoading(val tosUrl: String, val garsavexUrl: String) : ViewState()
        data class TOS(val tosUrl: String, val garsavexUrl: String) : ViewState()
        data class VerifyID(val garsavexUrl: String) : ViewState()
        object Done : ViewState()
        object Error : ViewState()
        object Close : ViewState()
    }
}
