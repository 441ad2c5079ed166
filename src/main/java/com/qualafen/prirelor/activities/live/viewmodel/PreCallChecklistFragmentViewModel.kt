/*
 * Turns the pre-call checklist of one interview into a progress count and posts it as LiveData.
 * init stores the interview and loads the checklist; refresh and a successful markZoomNameViewed
 * load it again. Both loaders return early while interview or its panelId is null. All
 * subscriptions share one CompositeDisposable, which is cleared in onCleared.
 */
package com.qualafen.prirelor.activities.live.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prirelor.core.db.model.Interview
import com.prirelor.core.db.model.LivePreCallChecklist
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.utils.RxSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

class PreCallChecklistFragmentViewModel @Inject constructor(
  private val interactor: PreCallChecklistFragmentInteractor,
  private val rxSchedulers: RxSchedulers
) : ViewModel() {

  private var interview: Interview? = null

  private val disposables = CompositeDisposable()

  /**
   * The state starts from all defaults, so the non-null assertion in updateViewState always has a
   * value to copy.
   */
  private val _viewState = MutableLiveData(PreCallChecklistFragmentViewState())
  val viewState: LiveData<PreCallChecklistFragmentViewState> get() = _viewState

  fun init(interview: Interview) {
    this.interview = interview
    refresh()
  }

  fun refresh() {
    updateCompletionState()
  }

  /**
   * The checklist is reloaded only after the mark completes, so the new count includes the stored
   * change. A failure is only logged and leaves the state as it was.
   */
  fun markZoomNameViewed() {
    val panelId = interview?.panelId ?: return
    disposables += interactor.markPreCallZoomNameViewed(panelId)
      .observeOn(rxSchedulers.main)
      .subscribeWith(object : DisposableCompletableObserver() {
        override fun onComplete() {
          Timber.d("Marked pre-call zoom name viewed for panel $panelId")
          updateCompletionState()
        }

        override fun onError(e: Throwable) {
          Timber.e(e, "Failed to marked pre-call zoom name viewed for panel $panelId")
        }
      })
  }

  private fun updateCompletionState() {
    val panelId = interview?.panelId ?: return
    // Each call adds another subscription, and the Observable may emit more than once. Every
    // emission is posted until the view model is cleared.
    disposables += interactor.getPreCallChecklist(panelId)
      .subscribeOn(rxSchedulers.io)
      .observeOn(rxSchedulers.main)
      .subscribeWith(object : DisposableObserver<LivePreCallChecklist>() {
        override fun onNext(checklist: LivePreCallChecklist) {
          // The call counts as zoom whenever the interview has a zoomMeetingUrl, whatever the
          // checklist contains.
          this@PreCallChecklistFragmentViewModel.updateViewState(checklist, interview?.zoomMeetingUrl != null)
        }

        override fun onError(e: Throwable) {
          Timber.e(e)
        }

        override fun onComplete() {}
      })
  }

  private fun updateViewState(checklist: LivePreCallChecklist, zoomCall: Boolean) {
    var completedTests = 0

    val internetCheckFinished = checklist.internetCheckFinished
    // Screen-sharing progress comes from a stored preference flag, not from the checklist.
    val screenSharingCompleted = Prefs.hasSeenLiveScreenshareCoachmark()
    val avCheckFinished = checklist.avCheckFinished
    val zoomNameFinished = checklist.zoomNameFinished

    // Zoom calls count only the name step; other calls count internet, screen sharing and AV.
    // Example: a non-zoom call with internet and AV done but the coachmark unseen gives 2.
    if (zoomCall) {
      completedTests = if (zoomNameFinished) completedTests + 1 else completedTests
    } else {
      completedTests = if (internetCheckFinished) completedTests + 1 else completedTests
      completedTests = if (screenSharingCompleted) completedTests + 1 else completedTests
      completedTests = if (avCheckFinished) completedTests + 1 else completedTests
    }

    _viewState.postValue(_viewState.value!!.copy(
      internetCheckFinished = internetCheckFinished,
      screenSharingCompleted = screenSharingCompleted,
      avCheckFinished = avCheckFinished,
      zoomNameFinished = zoomNameFinished,
      completedTests = completedTests,
      zoomCall = zoomCall
    ))
  }

  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }
}
