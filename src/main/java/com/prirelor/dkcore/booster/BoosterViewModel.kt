/*
 * Drives a booster questionnaire screen through one ViewState flow. init loads the questionnaire
 * on the IO dispatcher. After that, each save, skip or continue asks the questionnaire for its
 * current booster and question and maps them to a state. Saving marks the shown question as
 * saving, and a failure turns it into an error. Once no booster remains, continuing from Done
 * emits Close.
 */
package com.prirelor.dkcore.booster

import com.prirelor.dkcore.DKLog
import com.prirelor.dkcore.model.boosters.Question
import com.prirelor.dkcore.viewmodel.CoroutineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BoosterViewModel(
    private val questionnaire: BoosterQuestionnaire = BoosterQuestionnaireImpl()
) : CoroutineViewModel() {
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading())
    val viewState: StateFlow<ViewState> = _viewState
    /**
     * Kept so reload can repeat init with the same id; reload does nothing until init has run.
     */
    private var startingBoosterId: String? = null

    fun init(boosterId: String) {
        startingBoosterId = boosterId
        coroutineScope.launch(Dispatchers.IO) {
            try {
                questionnaire.init(boosterId)
                updateState()
            } catch (e: Exception) {
                DKLog.e(e, "Failed to init booster questionnaire")
                _viewState.emit(ViewState.Loading(error = true))
            }
        }
    }

    fun reload() {
        startingBoosterId?.let { init(it) }
    }

    fun saveAnswer(answer: List<String>) {
        showCurrentAsSaving()
        // Read before the save, because saveAndNext may move on to the next booster and
        // updateState compares the two names.
        val previousBoosterName = questionnaire.currentBoosterName

        coroutineScope.launch(Dispatchers.IO) {
            try {
                questionnaire.saveAndNext(answer)
                updateState(previousBoosterName = previousBoosterName)
            } catch (e: Exception) {
                DKLog.e(e, "Failed to save answer")
                showCurrentAsError()
            }
        }
    }

    fun skipQuestion() {
        // Unlike init and saveAnswer, this runs on the caller's thread, not on the IO dispatcher.
        questionnaire.skip()
        updateState()
    }

    fun nextFromDone() {
        // A null name means no booster is left, so the screen closes instead of showing another
        // question.
        if (boosterName == null) {
            _viewState.value = ViewState.Close
            return
        }
        updateState()
    }

    private val boosterName get() = questionnaire.currentBoosterName

    // A change of booster name after saving means the previous booster has just been completed.
    private fun updateState(previousBoosterName: String? = null) {
        _viewState.value = when {
            // For example, if saving the last answer of booster "A" moves the questionnaire to
            // "B", the state becomes Done("A").
            previousBoosterName != null && previousBoosterName != boosterName -> {
                ViewState.Done(previousBoosterName)
            }
            else -> {
                val question = questionnaire.currentQuestion()
                if (question != null) {
                    ViewState.DisplayQuestion(
                        question,
                        skipAvailable = !questionnaire.lastQuestionInBooster(),
                    )
                } else {
                    // Without a previous name, as after init or skip, a finished questionnaire
                    // shows Done with "--".
                    ViewState.Done(previousBoosterName ?: "--")
                }
            }
        }
    }


    private fun currentViewState() = _viewState.value

    private fun showCurrentAsSaving() {
        // The cast requires a DisplayQuestion to be showing; any other state throws here.
        val seenViewState = currentViewState() as ViewState.DisplayQuestion
        _viewState.value = seenViewState.copy(saving = true, error = false)
    }

    private fun showCurrentAsError() {
        val seenViewState = currentViewState() as ViewState.DisplayQuestion
        _viewState.value = seenViewState.copy(saving = false, error = true)
    }

    sealed class ViewState {
        data class Loading(val error: Boolean = false) : ViewState()
        data class DisplayQuestion(
            val question: Question,
            val skipAvailable: Boolean,
            val saving: Boolean = false,
            val error: Boolean = false,
        ) : ViewState()
        data class Done(val boosterName: String): ViewState()
        data object Close : ViewState()
    }
}
