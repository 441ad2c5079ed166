/*
 * Fetches a mission through the REST assignment call and turns the first returned assignment into
 * the database Mission. Failures surface as Single errors, because fromCallable passes any thrown
 * exception on.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.body.GetAssignmentBody
import com.prirelor.core.api.transforms.MissionTransform
import com.prirelor.core.db.model.Mission
import io.reactivex.Single
import javax.inject.Inject

class GetMission @Inject constructor(
    private val api: PrirelorApi
) {
    /**
     * The mission (with the scout's assignment state) from the backend, as the db model.
     */
    fun execute(missionId: Long): Single<Mission> = Single.fromCallable {
        val response = api.getAssignment(GetAssignmentBody(missionId)).execute()
        // Only the first assignment is used, and an empty list counts as failure.
        response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.assignments?.firstOrNull()
            ?.let { MissionTransform.transform(it) }
            ?: throw Exception("Failed to get mission: $missionId")
    }
}
