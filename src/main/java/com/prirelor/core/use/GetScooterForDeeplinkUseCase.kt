/*
 * Queries a scooter by id through the Apollo GraphQL client and emits the response data as a
 * Single on the IO scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetScooterForDeeplinkQuery
import javax.inject.Inject

class GetScooterForDeeplinkUseCase @Inject constructor(private val prirelorApollo: PrirelorApollo,
                                                       private val rxSchedulers: RxSchedulers) {

    fun get(scooterId: Long) =
        prirelorApollo.api
            .query(query = GetScooterForDeeplinkQuery(scooterId.toString()))
            .rxSingle(rxSchedulers.getIo())
            .map { it.dataAssertNoErrors() }

}
