/*
 * Fetches one mission from the backend as a db model, asking the provider for a call on each
 * request and running it on the io scheduler. Nothing is stored.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetMission
import com.prirelor.core.db.model.Mission
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class GetMissionApiUseCase @Inject constructor(
    private val getMission: Provider<GetMission>,
    private val rxSchedulers: RxSchedulers
) {
    fun getMission(missionId: Long): Single<Mission> =
        getMission.get().execute(missionId).subscribeOn(rxSchedulers.io)
}
