/*
 * Wraps one DAO update of an interview in a Completable that runs on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.db.InterviewDao
import com.prirelor.core.db.model.Interview
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Updates interview
 */
class UpdateInterviewUseCase @Inject constructor(
    private val interviewDao: InterviewDao,
    private val rxSchedulers: RxSchedulers
) {

    fun updateInterview(interview: Interview): Completable {
        // The update runs only on subscription, and a DAO exception becomes the Completable's
        // error.
        return Completable.fromAction {
            interviewDao.update(interview)
        }.subscribeOn(rxSchedulers.io)
    }
}
