/*
 * Backs the pre-call checklist screen. init stores the interview, and each refresh subscribes to
 * the interactor's checklist stream for that interview's panel. Every emission, together with a
 * Prefs flag, is folded into a new state posted to viewState. Marking the Zoom name as viewed
 * writes through the interactor and then re-reads the checklist. All subscriptions share one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.qualafen.prirelor.features.live.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.db.model.Interview
import com.prirelor.core.db.model.LivePreCallChecklist
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

class PreCallChecklistFragmentViewModel @Inject constructor(
    private val interactor: PreCallChecklistFragmentInteractor,
    private val rxSchedulers: RxSchedulers
) : ViewModel() {

    /**
     * Holds each subscription made by markZoomNameViewed and updateCompletionState, so onCleared
     * can dispose them together.
     */
    private val disposables = CompositeDisposable()

    private val _viewState = MutableLiveData(PreCallChecklistFragmentViewState())
    val viewState: LiveData<PreCallChecklistFragmentViewState> = _viewState

    /**
     * Null until init runs; while it is null, both interactor-calling methods return at once and
     * do nothing.
     */
    private var interview: Interview? = null

    fun init(interview: Interview) {
        this.interview = interview
        refresh()
    }

    fun refresh() {
        updateCompletionState()
    }

    fun markZoomNameViewed() {
        val panelId = interview?.panelId ?: return
        disposables += interactor
            .markPreCallZoomNameViewed(panelId)
            .observeOn(rxSchedulers.main)
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    Timber.d("Marked pre-call zoom name viewed for panel $panelId")
                    // Re-reads the checklist so the view state picks up the newly finished Zoom
                    // name step.
                    updateCompletionState()
                }

                override fun onError(e: Throwable) {
                    Timber.e(e, "Failed to marked pre-call zoom name viewed for panel $panelId")
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Subscribes on io and handles results on main. Each emission rebuilds the view state; errors
     * are only logged and leave the previous state. Each call adds a new subscription.
     */
    internal fun updateCompletionState() {
        val panelId = interview?.panelId ?: return
        disposables += interactor
            .getPreCallChecklist(panelId)
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribeWith(object : DisposableObserver<LivePreCallChecklist>() {
                override fun onNext(preCallChecklist: LivePreCallChecklist) {
                    // Decided per emission from the stored interview: any non-null zoomMeetingUrl
                    // makes this a Zoom call.
                    val zoomCall = interview?.zoomMeetingUrl != null
                    updateViewState(preCallChecklist, zoomCall)
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                }

                override fun onComplete() = Unit
            })
    }

    private fun updateViewState(
        preCallChecklist: LivePreCallChecklist,
        zoomCall: Boolean,
    ) {
        val internetCheckFinished = preCallChecklist.internetCheckFinished

        // Read from Prefs rather than the checklist, so a change there shows only when the next
        // emission rebuilds the state.
        val screenSharingCompleted = Prefs.hasSeenLiveScreenshareCoachmark()
        val avCheckFinished = preCallChecklist.avCheckFinished
        val zoomNameFinished = preCallChecklist.zoomNameFinished
        // Copies the current state, so totalTests keeps its value. A Zoom call counts only
        // zoomNameFinished (1 or 0). Otherwise screen sharing, internet and AV are summed; for
        // example, screen sharing done, internet not and AV done gives (0 + 1) + 1 = 2.
        viewState.value!!.copy(
            internetCheckFinished = internetCheckFinished,
            screenSharingCompleted = screenSharingCompleted,
            avCheckFinished = avCheckFinished,
            zoomNameFinished = zoomNameFinished,
            completedTests = when {
                zoomCall -> when {
                    zoomNameFinished -> 1
                    else -> 0
                }
                else -> when {
                    screenSharingCompleted -> (if (internetCheckFinished) 1 else 0).plus(1)
                    else -> if (internetCheckFinished) 1 else 0
                }.plus(
                    when {
                        avCheckFinished -> 1
                        else -> 0
                    }
                )
            },
            zoomCall = zoomCall,
        ).also { _viewState.postValue(it) }
    }
}
