/*
 * Runs the accept or decline request synchronously on the calling thread and reduces the outcome
 * to a Boolean.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.body.AcceptMissionBody
import timber.log.Timber
import javax.inject.Inject

class AcceptMission @Inject constructor(
    private val api: PrirelorApi
) {
    /**
     * Accepts (or declines) the mission's assignment; blocks, true when the backend confirmed it.
     */
    fun execute(accept: Boolean, missionId: Long): Boolean = try {
        val response = api.acceptMission(AcceptMissionBody(accept, missionId)).execute()
        // Success needs all three: an HTTP 2xx status, a body without errors, and a missionId in
        // the returned data.
        response.isSuccessful && response.body()?.takeIf { !it.didError() }?.data?.missionId != null
    } catch (e: Exception) {
        Timber.e(e, "Accept mission call failed")
        false
    }
}
