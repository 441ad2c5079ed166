/*
 * Shows the outcome of a scooter attempt. init stores the knocked-out, paid and limit flags. Only
 * when paid does it fetch the reward text through the interactor; otherwise it emits Loaded at
 * once, without a reward. The flags are kept in fields so that loadReward can rebuild Loaded after
 * the async call, and so that a later loadReward call can retry after an Error. Subscriptions are
 * held in a CompositeDisposable and cleared in onCleared.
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

class ScooterRewardResultsViewModel @Inject constructor(
    private val interactor: ScooterRewardResultsInteractor,
    private val schedulers: RxSchedulers
) : ViewModel() {
    sealed class ViewState {
        object Loading : ViewState()
        /**
         * The reward is null unless it was fetched, which happens only on the paid path.
         */
        data class Loaded(
            val knockedOut: Boolean = false,
            val paid: Boolean = false,
            val limit: Boolean = false,
            val reward: String? = null
        ) : ViewState()
        object Error : ViewState()
    }

    private val disposable = CompositeDisposable()
    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> get() = _viewState

    private var scooterId: Long = 0
    private var knockedOut: Boolean = false
    private var paid: Boolean = false
    private var limit: Boolean = false

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun init(scooterId: Long, knockedOut: Boolean, paid: Boolean, limit: Boolean) {
        this.scooterId = scooterId
        this.knockedOut = knockedOut
        this.paid = paid
        this.limit = limit
        // For example, paid=false with knockedOut=true gives Loaded(true, false, limit, null) and
        // no request is made.
        if (paid) {
            loadReward()
        } else {
            _viewState.value = ViewState.Loaded(knockedOut, paid, limit)
        }
    }

    fun loadReward() {
        // Resetting to Loading first lets a retry after Error show progress again.
        _viewState.value = ViewState.Loading
        disposable.add(
            interactor.getReward(scooterId)
                .observeOn(schedulers.main)
                .subscribeWith(object : DisposableSingleObserver<String>() {
                    override fun onSuccess(reward: String) {
                        _viewState.value = ViewState.Loaded(knockedOut, paid, limit, reward)
                    }

                    // Error carries no flags; the stored fields let a later loadReward produce a
                    // full Loaded again.
                    override fun onError(e: Throwable) {
                        Timber.e(e, "Failed to load scooter %s to display result", scooterId)
                        _viewState.value = ViewState.Error
                    }
                })
        )
    }
}
