/*
 * Fetches one interview from the API and saves it to the local database before the caller receives
 * it, with all work subscribed on the IO scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetInterview
import com.prirelor.core.api.model.Interview
import com.prirelor.core.api.transforms.InterviewTransform
import com.prirelor.core.db.InterviewDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class GetInterviewApiUseCase @Inject constructor(
    private val getInterviewProvider: Provider<GetInterview>,
    private val interviewDao: InterviewDao,
    private val rxSchedulers: RxSchedulers
) {

    fun getInterview(panelId: Long, interviewId: Long) : Single<Interview> {
        return getInterviewProvider.get()
            .execute(panelId, interviewId)
            .doOnSuccess {
                val dbInterview = InterviewTransform.transform(it, panelId, -1L)
                interviewDao.update(dbInterview)
            }
            .subscribeOn(rxSchedulers.getIo())
    }
}
