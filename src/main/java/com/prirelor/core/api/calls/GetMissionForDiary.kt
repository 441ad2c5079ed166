/*
 * Runs the diary GraphQL query for one mission, with the id sent as a string and rxSingle given
 * the io scheduler, and hands the raw Data to the screen.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetMissionForDiaryQuery
import io.reactivex.Single
import javax.inject.Inject

/**
 * dataAssertNoErrors makes a response with GraphQL errors fail the Single instead of emitting.
 */
class GetMissionForDiary @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The mission's parts and reward, for the diary review screen.
     */
    fun execute(missionId: Long): Single<GetMissionForDiaryQuery.Data?> =
        apollo.api.query(GetMissionForDiaryQuery(Optional.present(missionId.toString())))
            .rxSingle(rxSchedulers.io)
            .map { it.dataAssertNoErrors() }
}
