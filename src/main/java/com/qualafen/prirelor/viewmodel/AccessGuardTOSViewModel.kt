/*
 * Fetches an auth token and exposes its progress as LiveData of a sealed ViewState. The state
 * starts as GettingToken. createToken subscribes to the interactor's Single on the main scheduler,
 * then sets TermsOfServiceToken on success or GetTokenFailure on error. Each subscription is held
 * in a CompositeDisposable that onCleared disposes.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import timber.log.Timber

class AccessGuardTOSViewModel @Inject constructor(
    private val interactor: AccessGuardTOSInteractor,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    sealed class ViewState {
        object GettingToken : ViewState()
        object GetTokenFailure : ViewState()
        data class TermsOfServiceToken(val token: String? = null) : ViewState()
    }

    /**
     * Starting in GettingToken means observers see a loading state even before createToken runs.
     */
    private val _viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState.GettingToken)
    val viewState: LiveData<ViewState>
        get() = _viewState

    private val disposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops a pending token request from writing state after the ViewModel is
        // gone.
        disposable.dispose()
    }

    fun createToken() {
        disposable.add(
            interactor.createToken()
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<String>() {
                    override fun onSuccess(token: String) {
                        Timber.d("OnSuccess - createToken")
                        _viewState.value = ViewState.TermsOfServiceToken(token)
                    }

                    override fun onError(exception: Throwable) {
                        // The exception is dropped, so the view can only tell that fetching the
                        // token failed, not why.
                        _viewState.value = ViewState.GetTokenFailure
                    }
                })
        )
    }
}
