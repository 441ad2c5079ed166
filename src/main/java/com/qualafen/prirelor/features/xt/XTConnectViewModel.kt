/*
 * Holds the state of the dialog's panels, which moves from overview to send to sending to sent as
 * the user acts, and records a metric on each click. sendEmail reads the current user's email,
 * stores the banner timestamp and subscribes to the interactor; both success and failure end on
 * the sent panel. Subscriptions go into one composite that is disposed when the view model is
 * cleared.
 */
package com.qualafen.prirelor.features.xt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.qualafen.prirelor.utilities.XTConnectMetrics
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class XTConnectViewModel @Inject constructor(
    private val userManager: UserManager,
    private val interactor: XTConnectInteractor,
    private val xtConnectMetrics: XTConnectMetrics
) : ViewModel() {

    sealed class ViewState {
        data object ShowOverviewScreen : ViewState()

        data object ShowSendScreen : ViewState()

        data object ShowSendingScreen : ViewState()

        data object ShowSentScreen : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>(ViewState.ShowOverviewScreen)

    /**
     * Disposed in onCleared, so a request still pending then no longer changes the state.
     */
    private val disposable = CompositeDisposable()

    val viewState: MutableLiveData<ViewState> get() = _viewState

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun gotoSendScreen() {
        xtConnectMetrics.clickedConnect()
        _viewState.value = ViewState.ShowSendScreen
    }

    fun sendEmail() {
        xtConnectMetrics.clickedSendLink()
        _viewState.value = ViewState.ShowSendingScreen
        // When getMe returns null or has no email, the request still goes out, with an empty
        // address.
        val email = userManager.getMe()?.email ?: ""
        // Recorded before the request, so the timestamp is stored whatever the outcome.
        Prefs.setXTActivationBannerShownTimestamp(System.currentTimeMillis())
        disposable.add(
            interactor.sendEmail(email)
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        // Setting value directly is valid here because the interactor delivers on
                        // the main scheduler.
                        _viewState.value = ViewState.ShowSentScreen
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Failed to send connect xt email")
                        // A failed request still moves on to the sent screen
                        _viewState.value = ViewState.ShowSentScreen
                    }
                })
        )
    }

}
