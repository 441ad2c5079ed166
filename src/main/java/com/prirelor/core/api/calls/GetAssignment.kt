/*
 * Fetches the assignments for a mission with a blocking REST call and keeps only the first one.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Assignment
import com.prirelor.core.api.model.body.GetAssignmentBody
import timber.log.Timber
import javax.inject.Inject

class GetAssignment @Inject constructor(
    private val api: PrirelorApi
) {
    /**
     * Reset to null on a refused or empty response. An exception leaves the earlier value, so
     * trust this only after execute() returns true.
     */
    var assignmentResult: Assignment? = null
        private set

    /**
     * Blocks; true when the scout's assignment to the mission came back, in [assignmentResult].
     */
    fun execute(missionId: Long): Boolean = try {
        val response = api.getAssignment(GetAssignmentBody(missionId)).execute()
        assignmentResult = response.body()?.takeIf { response.isSuccessful && !it.didError() }
            ?.data?.assignments?.firstOrNull()
        assignmentResult != null
    } catch (e: Exception) {
        Timber.e(e, "Get assignment call failed")
        false
    }
}
