/*
 * Exposes the sign-up terms screen's state as LiveData, starting at GettingToken. createToken
 * subscribes to the interactor's token Single and posts Loaded with the token or Error on failure.
 * Each subscription goes into one CompositeDisposable that onCleared clears, so no result is
 * posted once the ViewModel is cleared.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prirelor.core.utils.RxSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class SignUpTOSViewModel @Inject constructor(
    private val interactor: SignUpTOSInteractor,
    private val schedulers: RxSchedulers
) : ViewModel() {

    private val disposable = CompositeDisposable()
    private val liveData = MutableLiveData<ViewState>(ViewState.GettingToken)

    val viewState: LiveData<ViewState>
        get() = liveData

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * The state never leaves GettingToken until this runs. Calling it again adds another
     * subscription rather than replacing the first.
     */
    fun createToken() {
        disposable.add(
            interactor.createToken()
                .observeOn(schedulers.main)
                .subscribeWith(object : DisposableSingleObserver<String>() {
                    override fun onSuccess(token: String) {
                        liveData.postValue(ViewState.Loaded(token))
                    }

                    override fun onError(e: Throwable) {
                        liveData.postValue(ViewState.Error)
                    }
                })
        )
    }

    sealed class ViewState {
        object GettingToken : ViewState()
        data class Loaded(val token: String) : ViewState()
        object Error : ViewState()
    }
}
