/*
 * Runs the live flag mission API call for a panel and subscribes it on the IO scheduler, returning
 * the call's own Result type unchanged to the caller.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetLiveFlagMission
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class GetLiveFlagMissionUseCase @Inject constructor(
    private val getLiveFlagMission: GetLiveFlagMission,
    private val rxSchedulers: RxSchedulers
) {

    fun get(panelId: Long): Single<GetLiveFlagMission.Result> {
        return getLiveFlagMission.execute(panelId)
            .subscribeOn(rxSchedulers.getIo())
    }
}
