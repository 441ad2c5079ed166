/*
 * Fetches a token through the interactor and exposes the outcome as LiveData for the consent
 * screen. The state starts as GettingToken and stays there until the view calls init(). It then
 * moves to Loaded with the token, or to GetTokenFailure if the request errors. The subscription is
 * held in a CompositeDisposable that onCleared() releases.
 */
package com.prirelor.researchkit.ui.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class ConsentViewModel @Inject constructor(
    private val interactor: ConsentInteractor,
    private val rxSchedulers: RxSchedulers,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>(ViewState.GettingToken)
    val viewState: LiveData<ViewState>
        get() = _viewState

    private val disposable = CompositeDisposable()

    sealed class ViewState {
        object GettingToken : ViewState()
        object GetTokenFailure : ViewState()
        data class Loaded(val token: String) : ViewState()
    }

    /**
     * Disposing here stops a pending token request from writing state after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun init() {
        createToken()
    }

    private fun createToken() {
        // observeOn(main) is needed because LiveData.value may only be set on the main thread, and
        // both callbacks below set it.
        disposable.add(
            interactor.createToken()
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableSingleObserver<String>() {
                    override fun onSuccess(token: String) {
                        _viewState.value = ViewState.Loaded(token)
                    }

                    override fun onError(e: Throwable) {
                        _viewState.value = ViewState.GetTokenFailure
                    }
                })
        )
    }
}
