/*
 * Runs a pre-call internet check and exposes its progress as a single LiveInternetCheckViewState
 * through viewState. Button clicks move the screen between location question, test in progress and
 * result states, or set isExiting to close it. A test first needs a video track, then maps the
 * reported network quality level to a TestResult. It stores pass or fail in the pre-call checklist
 * for panelId, then shows the result. init must run first, because the tests and the save use the
 * ids it stores.
 */
package com.qualafen.prirelor.activities.live.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.utils.RxSchedulers
import com.twilio.video.NetworkQualityLevel
import com.qualafen.prirelor.activities.live.service.media.metrics.TwilioInternetCheck
import com.qualafen.prirelor.activities.live.viewmodel.LiveInternetCheckViewState.TestResult
import com.qualafen.prirelor.activities.live.viewmodel.LiveInternetCheckViewState.UiState
import com.qualafen.prirelor.viewmodel.LiveInternetCheckInteractor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class LiveInternetCheckViewModel @Inject constructor(
  private val interactor: LiveInternetCheckInteractor,
  private val twilioInternetCheck: TwilioInternetCheck,
  private val rxSchedulers: RxSchedulers,
) : ViewModel() {

  private val _viewState = MutableLiveData(LiveInternetCheckViewState())
  val viewState: LiveData<LiveInternetCheckViewState> = _viewState

  private var panelId: Long = -1L
  private var interviewId: Long = -1L

  private val disposables = CompositeDisposable()

  /**
   * Stores both ids before validating them, so a rejected negative id still stays in the fields.
   * Zero passes the checks.
   */
  fun init(panelId: Long, interviewId: Long) {
    this.panelId = panelId
    this.interviewId = interviewId

    require(panelId > -1) { "PanelId must be greater than -1" }
    require(interviewId > -1) { "InterviewId must be greater than -1" }
  }

  fun onTestAgainClicked() {
    startTest()
  }

  fun onPositiveButtonClicked() {
    // Only the listed states react. A positive click during TestInProgress does nothing.
    when (_viewState.value!!.uiState) {
      is LiveInternetCheckViewState.UiState.LocationQuestion -> {
        startTest()
      }

      is LiveInternetCheckViewState.UiState.LocationQuestionFailed -> {
        exit()
      }

      is LiveInternetCheckViewState.UiState.Result -> {
        exit()
      }
    }
  }

  fun onNegativeButtonClicked() {
    // A negative click in LocationQuestionFailed does nothing, so that state closes only through
    // the positive button.
    when (_viewState.value!!.uiState) {
      is LiveInternetCheckViewState.UiState.LocationQuestion -> {
        moveToState(LiveInternetCheckViewState.UiState.LocationQuestionFailed)
      }

      is LiveInternetCheckViewState.UiState.TestInProgress -> {
        exit()
      }

      is LiveInternetCheckViewState.UiState.Result -> {
        exit()
      }
    }
  }

  private fun moveToState(newState: LiveInternetCheckViewState.UiState) {
    // Copies the current state and changes only uiState. postValue lets this run from the test's
    // callback thread.
    _viewState.postValue(_viewState.value!!.copy(uiState = newState))
  }

  private fun exit() {
    _viewState.postValue(_viewState.value!!.copy(isExiting = true))
  }

  private fun saveCheckResult(result: Boolean) {
    // Reads the checklist for panelId on the io scheduler, sets internetCheckFinished and writes
    // it back. Failures are only logged.
    disposables += interactor.getPreCallChecklist(panelId)
      .subscribeOn(rxSchedulers.io)
      .map {
        it.apply {
          internetCheckFinished = result
        }
      }
      .flatMapCompletable { interactor.updatePreCallChecklist(it) }
      .subscribeBy(
        onError = { Timber.e(it) },
        onComplete = { Timber.d("Check result updated!") }
      )
  }

  private fun startTest() {
    val videoTrack = twilioInternetCheck.getVideoTrack()

    // Without a track no test starts and nothing is saved. The screen goes straight to a
    // FatalError result.
    if (videoTrack == null) {
      _viewState.postValue(
        _viewState.value!!.copy(
          uiState = UiState.Result(
            TestResult.FatalError
          )
        )
      )
      return
    }

    moveToState(LiveInternetCheckViewState.UiState.TestInProgress(videoTrack))

    // Stream errors are logged and become None, so the subscriber always gets a result. For
    // example, LEVEL_THREE maps to Average and saves true, while an error saves false.
    disposables += twilioInternetCheck.startTest(interviewId)
      .map { mapQualityLevel(it) }
      .doOnError { Timber.e(it, "Error during internet check") }
      .onErrorReturnItem(TestResult.None)
      .subscribe {
        // A failed test (None) is recorded as not finished
        saveCheckResult(it != TestResult.None)
        moveToState(UiState.Result(it))
      }
  }

  internal fun mapQualityLevel(level: NetworkQualityLevel) = when (level) {
    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ZERO,
    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_ONE -> TestResult.Poor

    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_TWO,
    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_THREE -> TestResult.Average

    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FOUR,
    NetworkQualityLevel.NETWORK_QUALITY_LEVEL_FIVE -> TestResult.Great

    else -> TestResult.None
  }

  override fun onCleared() {
    super.onCleared()
    // Drops any running test or pending checklist save when the ViewModel is cleared.
    disposables.clear()
  }
}
