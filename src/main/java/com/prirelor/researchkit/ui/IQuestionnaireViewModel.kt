/*
 * Sets the contract for driving a questionnaire session. Every command returns Unit, so callers
 * learn results only by observing viewState. QuestionnaireModule binds it to
 * NextApiQuestionnaireViewModel.
 */
package com.prirelor.researchkit.ui

import androidx.lifecycle.LiveData

import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.db.model.Answer

interface IQuestionnaireViewModel {
    val viewState: LiveData<QuestionnaireViewState>
    fun reset()
    fun init(sessionId: Long)
    fun current()
    fun next(answer: Answer)
    /**
     * Kept on the contract, but marked deprecated so that callers get a warning.
     */
    @Deprecated("No longer supported")
    fun previous()
    fun save(answer: Answer)
    fun saveAndExit(answer: Answer)
    fun pauseUsabilityAndExit()
    fun complete()
    fun delete()
    fun notInterested()
    fun informedConsentSigned()
    fun usabilityOnboardingComplete()
    fun setTrackIds(map: Map<InquiryTrackType, Long>)
}
