/*
 * Holds a splash screen's state, which starts as Loading and becomes Timeout once a single timer
 * has run for six seconds. Calling start resets the state and restarts the timer.
 */
package com.qualafen.prirelor.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class SplashViewModel : ViewModel() {

    companion object {
        /**
         * 6 seconds, which is 6000 ms.
         */
        val MAX_SCREEN_ON_TIME_IN_MS = TimeUnit.SECONDS.toMillis(6)
    }

    private val disposable = CompositeDisposable()

    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> = _viewState

    override fun onCleared() {
        super.onCleared()
        // Disposing here means a pending timer never posts Timeout after the view model is
        // cleared.
        disposable.dispose()
    }

    fun start() {
        // Drops any earlier timer so that repeated start calls leave only one countdown running.
        disposable.clear()
        _viewState.value = ViewState.Loading

        disposable.add(
            Observable.timer(MAX_SCREEN_ON_TIME_IN_MS, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Observable.timer emits on RxJava's computation thread by default, so
                    // postValue is used instead of setting value directly.
                    _viewState.postValue(ViewState.Timeout)
                }
        )
    }

    sealed class ViewState {
        data object Loading : ViewState()
        data object Timeout : ViewState()
    }
}
