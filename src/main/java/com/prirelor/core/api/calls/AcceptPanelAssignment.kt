/*
 * Accepts a panel assignment with a blocking REST call and keeps the accepted assignment for the
 * caller to read after execute() returns true.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.PanelAssignment
import com.prirelor.core.api.model.body.AcceptPanelAssignmentBody
import timber.log.Timber
import javax.inject.Inject

class AcceptPanelAssignment @Inject constructor(
    private val api: PrirelorApi
) {
    /**
     * Overwritten on every execute(). A refused call resets it to null, but a thrown exception
     * leaves the previous value in place.
     */
    var assignment: PanelAssignment? = null
        private set

    /**
     * Blocks; true when the backend accepted the assignment, which is then in [assignment].
     */
    fun execute(panelAssignmentId: Long): Boolean = try {
        val response = api.acceptPanelAssignment(AcceptPanelAssignmentBody(panelAssignmentId)).execute()
        assignment = response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.panelAssignment
        assignment != null
    } catch (e: Exception) {
        Timber.e(e, "Accept panel assignment call failed")
        false
    }
}
