/*
 * Fetches closed missions from the backend on the io scheduler and maps them to db models without
 * storing them.
 */
package com.prirelor.core.use

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.calls.GetClosedMissions
import com.prirelor.core.api.transforms.MissionTransform
import com.prirelor.core.db.model.Mission
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class GetClosedMissionsUseCase @Inject constructor(
    private val api: PrirelorApi,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The scout's closed missions, read page by page from the backend.
     */
    fun get(): Single<List<Mission>> = Single.fromCallable {
        // A new call object is made per request because it holds its result after execute.
        val call = GetClosedMissions(api)
        if (!call.execute()) throw Exception("Failed to get closed missions")
        // A null result gives an empty list, and entries the transform maps to null are dropped.
        call.assignmentResult.orEmpty().mapNotNull { MissionTransform.transform(it) }
    }.subscribeOn(rxSchedulers.io)
}
