/*
 * init stores the scooter id, sets Loading and fetches the scooter on schedulers.io, then sets
 * Loaded or Error after switching to schedulers.main. sendLink and notInterested reuse the stored
 * id, so they act on the scooter given to the last init. Every request joins one
 * CompositeDisposable, which onCleared clears so that late results are dropped.
 */
package com.prirelor.researchkit.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.api.model.RecruitType
import com.prirelor.core.api.model.ScooterType
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * State of the magic link screen of a web quick task: loads the task, sends the link that opens it
 * on a computer, or records that the scout is not interested.
 */
class ScooterMagicLinkViewModel @Inject constructor(
    private val interactor: MagicLinkInteractor,
    private val schedulers: RxSchedulers
) : ViewModel() {

    /**
     * Loading before and during a fetch, Error when the fetch fails, and Loaded with the values
     * the screen shows.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        data class Loaded(
            val scooterType: ScooterType,
            val minutesToComplete: Int,
            val estimatedEffort: Float,
            val beginTimestamp: Date,
            val isBYO: Boolean,
            val isManualRecruit: Boolean
        ) : ViewState()
    }

    private val disposable = CompositeDisposable()
    private val _viewState = MutableLiveData<ViewState>(ViewState.Loading)
    /**
     * Has no initial value, so observers receive nothing until a send finishes.
     */
    private val _linkSent = MutableLiveData<Boolean>()
    private val _notInterested = MutableLiveData<Boolean>()

    /** Whether the last request to send the link went through. */
    val linkSent: LiveData<Boolean> get() = _linkSent

    /** True once the scout was recorded as not interested. */
    val notInterested: LiveData<Boolean> get() = _notInterested

    private var scooterId = -1L

    fun viewState(): LiveData<ViewState> = _viewState

    /**
     * A second call replaces the id and starts another fetch without cancelling the first, so
     * whichever finishes last sets the state.
     */
    fun init(scooterId: Long, beginTimestamp: Date, minutesToComplete: Int, scooterType: ScooterType?) {
        this.scooterId = scooterId
        _viewState.value = ViewState.Loading
        // The arguments take precedence over the loaded scooter. A non-null scooterType is kept,
        // and minutesToComplete is kept only when it is above zero. So init(5, date, 0, null)
        // takes both values from scooter 5, while init(5, date, 30, type) takes only the effort
        // and the recruit type from it. isBYO and isManualRecruit each match one recruit type, so
        // both are false for any other type.
        disposable.add(
            interactor.getScooter(scooterId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribeBy(
                    onSuccess = { scooter ->
                        _viewState.value = ViewState.Loaded(
                            scooterType = scooterType ?: scooter.scooterType,
                            minutesToComplete = if (minutesToComplete > 0) minutesToComplete else scooter.minutesToComplete,
                            estimatedEffort = scooter.estimatedEffort,
                            beginTimestamp = beginTimestamp,
                            isBYO = scooter.recruitType == RecruitType.BYOS,
                            isManualRecruit = scooter.recruitType == RecruitType.Manual
                        )
                    },
                    onError = {
                        Timber.e(it, "Failed to load scooter $scooterId for the magic link screen")
                        _viewState.value = ViewState.Error
                    }
                )
        )
    }

    /**
     * Each call starts another request. A failure sets false, so the screen can tell a failed send
     * apart from one not yet attempted.
     */
    fun sendLink() {
        disposable.add(
            interactor.sendMagicLink(scooterId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribeBy(
                    onComplete = { _linkSent.value = true },
                    onError = {
                        Timber.e(it, "Failed to send the magic link of scooter $scooterId")
                        _linkSent.value = false
                    }
                )
        )
    }

    fun notInterested() {
        disposable.add(
            interactor.markNotInterested(scooterId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribeBy(
                    onComplete = { _notInterested.value = true },
                    onError = {
                        Timber.e(it, "Failed to mark scooter $scooterId not interested")
                        _notInterested.value = false
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the pending requests but leaves the container usable.
        disposable.clear()
    }
}
