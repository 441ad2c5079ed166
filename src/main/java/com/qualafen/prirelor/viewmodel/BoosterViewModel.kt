/*
 * Drives a booster questionnaire screen by exposing one LiveData view state built from the
 * questionnaire's progress. init loads the questionnaire on the io scheduler and then asks
 * updateState for the first state. Each answer, skip or next-from-Done call also ends in
 * updateState, which reads the current booster and question from the questionnaire. init must run
 * before the other calls, and its id is kept so that reload can repeat it.
 */
package com.qualafen.prirelor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirelor.core.boosters.BoosterQuestionnaire
import com.prirelor.core.boosters.model.Question
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import javax.inject.Inject
import timber.log.Timber

class BoosterViewModel @Inject constructor(
  private val questionnaire: BoosterQuestionnaire,
  private val rxSchedulers: RxSchedulers
) : ViewModel() {

  sealed class ViewState {
    data class Loading(val error: Boolean = false) : ViewState()
    data class Done(val boosterName: String) : ViewState()
    data class DisplayQuestion(
      val question: Question,
      val skipAvailable: Boolean,
      val saving: Boolean = false,
      val error: Boolean = false
    ) : ViewState()

    object Close : ViewState()
  }

  /**
   * Holds the id for reload; it stays null until init runs, so an earlier reload does nothing.
   */
  private var startingBoosterId: String? = null
  private val _viewState = MutableLiveData<ViewState>(ViewState.Loading())
  val viewState: LiveData<ViewState>
    get() = _viewState

  private val disposable = CompositeDisposable()

  fun init(boosterId: String) {
    startingBoosterId = boosterId

    disposable.add(
      questionnaire
        .init(boosterId)
        .subscribeOn(rxSchedulers.io)
        .observeOn(rxSchedulers.main)
        .subscribeWith(object : DisposableCompletableObserver() {
          override fun onComplete() {
            updateState()
          }

          override fun onError(e: Throwable) {
            Timber.e(e, "Failed to init booster questionnaire")
            // A failed init sets an error-flagged Loading state, so no question is shown.
            _viewState.value = ViewState.Loading(error = true)
          }
        })
    )
  }

  fun reload() {
    startingBoosterId?.let(this::init)
  }

  fun saveAnswer(answer: List<String>) {
    // Expects the current state to be DisplayQuestion, because the cast in showCurrentAsSaving
    // would throw otherwise.
    showCurrentAsSaving()
    // Read before saving so that updateState can tell whether the save moved to another booster.
    val previousBoosterName = questionnaire.currentBoosterName
    questionnaire
      .saveAndNext(answer)
      .observeOn(rxSchedulers.main)
      .subscribeWith(object : DisposableCompletableObserver() {
        override fun onComplete() {
          updateState(previousBoosterName)
        }

        override fun onError(e: Throwable) {
          Timber.e(e, "Failed to save answer")
          showCurrentAsError()
        }
      })
  }

  fun skipQuestion() {
    questionnaire.skip()
    updateState()
  }

  fun nextFromDone() {
    // With no current booster name the flow ends with Close; otherwise the next state is derived
    // as usual.
    if (boosterName == null) {
      _viewState.postValue(ViewState.Close)
    } else {
      updateState()
    }
  }

  /**
   * Example: saving the last answer of booster "A" sets the current name to "B", so the states
   * differ and Done("A") is posted. With no previous name, a current question yields
   * DisplayQuestion, and no question yields Done("--").
   */
  private fun updateState(previousBoosterName: String? = null) {
    _viewState.postValue(
      if (previousBoosterName != null && previousBoosterName != boosterName) {
        ViewState.Done(previousBoosterName)
      } else {
        questionnaire.currentQuestion()?.let { question ->
          ViewState.DisplayQuestion(
            question = question,
            skipAvailable = questionnaire.lastQuestionInBooster()
          )
        } ?: ViewState.Done(previousBoosterName ?: "--")
      }
    )
  }

  private fun showCurrentAsSaving() {
    _viewState.postValue(
      (currentViewState() as ViewState.DisplayQuestion).copy(
        saving = true,
        error = false
      )
    )
  }

  private fun showCurrentAsError() {
    _viewState.postValue(
      (currentViewState() as ViewState.DisplayQuestion).copy(
        saving = false,
        error = true
      )
    )
  }

  private fun currentViewState() = _viewState.value

  private val boosterName: String?
    get() = questionnaire.currentBoosterName

  override fun onCleared() {
    // Disposes any pending init subscription when the ViewModel is destroyed.
    disposable.clear()
    super.onCleared()
  }
}
