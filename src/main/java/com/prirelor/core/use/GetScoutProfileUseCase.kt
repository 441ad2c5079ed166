/*
 * Fetches the scout profile answers by asking the provider for a GetScoutProfile call on each
 * request and subscribing to it on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetScoutProfile
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.ScoutProfileAnswersQuery
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class GetScoutProfileUseCase @Inject constructor(
    private val getScoutProfileProvider: Provider<GetScoutProfile>,
    private val rxSchedulers: RxSchedulers
) {
    fun getProfile(): Single<List<ScoutProfileAnswersQuery.ScoutProfile>> {
        // No observeOn is added, so the caller picks where results are delivered.
        return getScoutProfileProvider.get()
            .execute()
            .subscribeOn(rxSchedulers.io)
    }
}
