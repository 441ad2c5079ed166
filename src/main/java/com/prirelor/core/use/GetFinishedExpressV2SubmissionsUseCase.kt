/*
 * Fetches GetExpV2Submissions results with the Finished filter, asking the provider for a call on
 * each request and running it on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetExpV2Submissions
import com.prirelor.core.api.model.SubmissionFinishedFilter
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class GetFinishedExpressV2SubmissionsUseCase @Inject constructor(
    private val getExpV2Submissions: Provider<GetExpV2Submissions>,
    private val rxSchedulers: RxSchedulers
) {
    fun get(): Single<List<GetExpV2Submissions.Result>> =
        getExpV2Submissions.get().execute(SubmissionFinishedFilter.Finished).subscribeOn(rxSchedulers.io)
}
