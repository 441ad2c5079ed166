/*
 * Holds the hand-off screen state and runs the interactor's send request. Each ViewState pairs a
 * screen (send or sent) with a State of Idle, Sending or Error. Each public call first sets
 * Sending synchronously, then subscribes to the interactor's Completable on the main thread and
 * sets the outcome. Subscriptions are collected in one CompositeDisposable that is cleared when
 * the ViewModel is cleared.
 */
package com.qualafen.prirelor.activities.carddetails.missions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qualafen.prirelor.viewmodel.MissionHybridHandOffInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import javax.inject.Inject

class MissionHybridHandOffViewModel @Inject constructor(
    private val interactor: MissionHybridHandOffInteractor
) : ViewModel() {

    /**
     * Starting value, so the first observer immediately gets the send screen in Idle.
     */
    private val liveData = MutableLiveData<ViewState>(ViewState.SendMagicLink(State.Idle))
    private val disposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()

        // Disposes any pending request so its callbacks no longer post states after the ViewModel
        // is gone.
        disposable.clear()
    }

    fun viewState(): LiveData<ViewState> = liveData

    /**
     * On success the flow moves to the sent screen; on failure it stays on the send screen with
     * Error.
     */
    fun sendMagicLink(partId: Long) {
        liveData.value = ViewState.SendMagicLink(State.Sending)
        sendMagicLink(partId, object : DisposableCompletableObserver() {
            override fun onComplete() {
                liveData.value = ViewState.MagicLinkSent(State.Idle)
            }

            override fun onError(e: Throwable) {
                liveData.value = ViewState.SendMagicLink(State.Error)
            }
        })
    }

    /**
     * Every outcome stays on MagicLinkSent, so a failed resend never returns to the first screen.
     */
    fun resendMagicLink(partId: Long) {
        liveData.value = ViewState.MagicLinkSent(State.Sending)
        sendMagicLink(partId, object : DisposableCompletableObserver() {
            override fun onComplete() {
                liveData.value = ViewState.MagicLinkSent(State.Idle)
            }

            override fun onError(e: Throwable) {
                liveData.value = ViewState.MagicLinkSent(State.Error)
            }
        })
    }

    /**
     * observeOn(mainThread) is required because the observers assign liveData.value, which
     * LiveData only accepts on the main thread.
     */
    private fun sendMagicLink(partId: Long, observer: DisposableCompletableObserver) {
        disposable.add(
            interactor.sendMagicLink(partId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        )
    }

    sealed class ViewState {
        data class SendMagicLink(val state: State) : ViewState()
        data class MagicLinkSent(val state: State) : ViewState()
    }

    enum class State {
        Idle, Sending, Error
    }

}
