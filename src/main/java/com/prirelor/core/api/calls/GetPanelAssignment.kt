/*
 * Makes a blocking REST lookup of the scout's assignment to one panel. It is wrapped in
 * fromCallable, so the request runs only when the Single is subscribed and anything thrown becomes
 * an error.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.PanelAssignment
import com.prirelor.core.api.model.body.GetPanelAssignmentBody
import io.reactivex.Single
import javax.inject.Inject

class GetPanelAssignment @Inject constructor(
    private val api: PrirelorApi
) {
    /**
     * The scout's assignment to the panel; errors when the call fails or returns none.
     */
    fun execute(panelId: Long): Single<PanelAssignment> = Single.fromCallable {
        val response = api.getPanelAssignment(GetPanelAssignmentBody(panelId)).execute()
        val body = response.body()
        // A failed status, a null body and an error flag share one message, and an empty result
        // gets another, so logs can tell the two apart.
        if (!response.isSuccessful || body == null || body.didError()) {
            throw Exception("Failed to get panel assignment for panel: $panelId")
        }
        body.data?.panelAssignment?.firstOrNull()
            ?: throw Exception("No panel assignment for panel: $panelId")
    }
}
