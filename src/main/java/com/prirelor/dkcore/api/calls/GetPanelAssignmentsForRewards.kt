/*
 * Gathers all panel assignments by requesting pages in a loop, starting each page from the
 * previous page's last cursor, until a short page arrives.
 */
package com.prirelor.dkcore.api.calls

import com.prirelor.dkcore.DKLog
import com.prirelor.kmp.app.api.api.GetPanelAssignmentsForRewardsQuery

class GetPanelAssignmentsForRewards(
    private val apolloAdapter: GetPanelAssignmentsForRewardsApolloAdapter = GetPanelAssignmentsForRewardsApolloAdapterImpl()
) {
    suspend fun execute(): List<GetPanelAssignmentsForRewardsQuery.PanelAssignment> {
        val res = ArrayList<GetPanelAssignmentsForRewardsQuery.PanelAssignment>()
        var cursor: String? = null
        while (true) {
            val response = apolloAdapter.buildCall(cursor)
            // Only the data handling is guarded. A failing response is logged and the items
            // gathered so far are returned, while errors from buildCall reach the caller.
            try {
                val panelAssignments = response.dataOrThrow().panelAssignments

                res.addAll(panelAssignments)
                // A page shorter than 120 items is the last one
                if (panelAssignments.isEmpty() || panelAssignments.size < 120)
                    // Pages of 120, 120 and 37 items take three calls and return 277.
                    return res
                cursor = panelAssignments.lastOrNull()?.cursor
            } catch (e: Exception) {
                DKLog.e(e, "Failed to load panel assignments for rewards")
                return res
            }
        }
    }
}
