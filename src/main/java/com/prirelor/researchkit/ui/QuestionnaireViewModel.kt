/*
 * An Android ViewModel that wraps an injected IQuestionnaireViewModel. It forwards every command
 * to that object and mirrors its viewState into its own LiveData. The inner state is observed
 * forever from construction, and that observer is removed in onCleared. Updates are re-posted with
 * postValue, so the inner model may emit from any thread.
 */
package com.prirelor.researchkit.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.db.model.Answer

import javax.inject.Inject

class QuestionnaireViewModel @Inject constructor(
    private val viewModel: IQuestionnaireViewModel
) : ViewModel() {

    /**
     * Starts with a default QuestionnaireViewState, so observers get a value before the wrapped
     * model emits.
     */
    private val liveData: MutableLiveData<QuestionnaireViewState> =
        MutableLiveData(QuestionnaireViewState())
    private val _liveData = viewModel.viewState
    /**
     * Declared before the init block, because Kotlin runs initializers in order and the observer
     * must exist when it is registered.
     */
    private val observer = Observer<QuestionnaireViewState> {
        liveData.postValue(it)
    }

    val viewState: LiveData<QuestionnaireViewState>
        get() = liveData

    /**
     * Removing the forever observer here is the only place it is removed.
     */
    override fun onCleared() {
        super.onCleared()
        _liveData.removeObserver(observer)
    }

    init {
        // observeForever needs no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        _liveData.observeForever(observer)
    }

    fun reset() {
        viewModel.reset()
    }

    fun init(sessionId: Long) {
        viewModel.init(sessionId)
    }

    fun current() {
        viewModel.current()
    }

    fun next(answer: Answer) {
        viewModel.next(answer)
    }

    @Deprecated("No longer supported")
    fun previous() {
        viewModel.previous()
    }

    fun save(answer: Answer) {
        viewModel.save(answer)
    }

    fun saveAndExit(answer: Answer) {
        viewModel.saveAndExit(answer)
    }

    fun pauseUsabilityAndExit() {
        viewModel.pauseUsabilityAndExit()
    }

    fun complete() {
        viewModel.complete()
    }

    fun delete() {
        viewModel.delete()
    }

    fun notInterested() {
        viewModel.notInterested()
    }

    fun informedConsentSigned() {
        viewModel.informedConsentSigned()
    }

    fun usabilityOnboardingComplete() {
        viewModel.usabilityOnboardingComplete()
    }

    fun setTrackIds(map: Map<InquiryTrackType, Long>) {
        viewModel.setTrackIds(map)
    }
}
