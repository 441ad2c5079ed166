/*
 * Runs a magic-token login and turns its outcome into a view state for observers. exchange sets
 * Loading, runs the interactor's Completable on the io scheduler and handles the result on main:
 * success sets LoggedIn and queues two workers, while failure logs and sets Error. The
 * subscription is kept in a CompositeDisposable, which is disposed when the view model is cleared.
 */
package com.qualafen.prirelor.activities.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.ContextProvider
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.workers.RootWorker
import com.qualafen.prirelor.workers.SendTimezoneWorker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import javax.inject.Inject
import timber.log.Timber

class PasswordlessExchangeViewModel @Inject constructor(
    private val interactor: PasswordlessExchangeInteractor,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        object LoggedIn : ViewState()
        object Error : ViewState()
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Begins as Loading, so an observer attached before any result arrives sees the spinner state.
     */
    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState>
        get() = _viewState

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun exchange(magicToken: String) {
        _viewState.value = ViewState.Loading
        compositeDisposable.add(
            interactor.exchange(magicToken)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        _viewState.value = ViewState.LoggedIn
                        SendTimezoneWorker.queueRequest(ContextProvider.get())
                        RootWorker.queueRequest(ContextProvider.get())
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "Failed to exchange magic token for an auth token")
                        _viewState.value = ViewState.Error
                    }
                })
        )
    }

}
