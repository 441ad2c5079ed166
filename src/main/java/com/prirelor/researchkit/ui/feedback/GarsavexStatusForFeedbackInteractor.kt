/*
 * Exposes the feedback session status for a submission as a Single, delegating to the use case and
 * moving subscription onto the IO scheduler.
 */
package com.prirelor.researchkit.ui.feedback

import com.prirelor.core.use.GetGarsavexForFeedbackUseCase
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.type.GarsavexSessionStatus
import io.reactivex.Single
import javax.inject.Inject

class GarsavexStatusForFeedbackInteractor @Inject constructor(private val getGarsavexForFeedbackUseCase: GetGarsavexForFeedbackUseCase, private val rxschedulers: RxSchedulers){
   fun getGarsavexStatus(submissionId: Long?) : Single<GarsavexSessionStatus> {
      // The nullable id is passed on unchanged, so the use case decides how null is handled.
      return getGarsavexForFeedbackUseCase.getGarsavexStatus(submissionId).subscribeOn(rxschedulers.io)
    }

}
