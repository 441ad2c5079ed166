package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Assignment
import com.prirelor.core.api.model.Mission
import com.prirelor.core.api.model.body.GetClosedMissionsBody
import com.prirelor.core.api.responses.v4.query.mission.GetAssignmentsResponse
import timber.log.Timber

/**
 * This object oversees the gathering of the following two pieces of information:
 *      1) Closed Assignments associated with the user
 *      2) Closed Missions associated with the user
 *
 * Only Assignments that have a closedAt date, and their Missions, are kept.
 *
 * How it works:
 *      1) The [execute] method will simply kick off the iteration call which keeps fetching their Assignments
 *      2) Each time through the [keepFetchingAssignments] method will call itself until it gathers all the user's Assignments.
 *         Each iteration will also parse out the Assignment list of Missions into
 *         the [extractMissions] method. This method will separate the results into the missionsResult array list.
 *         missionsResult Returned by calling [getMissionResult]
 *      3) Each time through this object will keep track of the cursor of the last Assignment returned. Once the call
 *         [keepFetchingAssignments] returns no more Assignments, then both the mission and assignment arrays will be complete.
 *         Assignment results returned by calling [getAssignmentResult]
 */
class GetClosedMissions(private val api: PrirelorApi) {
    /**
     * Starts null and is only set in extractMissions from the last assignment of a page; each
     * request after the first sends it to fetch the following page.
     */
    private var currentCursor: String? = null
    private var missionsResult: MutableList<Mission>? = null
    private var assignmentsResult: MutableList<Assignment>? = null

    fun execute(): Boolean {
        // Fresh lists on every run, so calling execute again drops earlier results rather than
        // appending to them. The cursor is not reset, though.
        missionsResult = mutableListOf()
        assignmentsResult = mutableListOf()
        return try {
            // Any exception thrown while paging ends the run as false, leaving whatever pages were
            // already collected in the result lists.
            keepFetchingAssignments(GetClosedMissionsBody(null))
        } catch (e: Exception) {
            Timber.e(e, "Get Missions V4 call failed!")
            false
        }
    }

    private fun keepFetchingAssignments(body: GetClosedMissionsBody): Boolean {
        val assignmentsResponse = api.getClosedAssignments(body).execute()
        if (assignmentsResponse.isSuccessful) {
            val responseBody = assignmentsResponse.body()
            return if (responseBody != null) {
                // Parse API response
                responseBody.data ?: return false
                val currentAssignments = responseBody.data!!.assignments
                // An empty page is the only way a run succeeds; the walk ends after one extra
                // request past the last page holding assignments.
                if (currentAssignments.isEmpty()) { // Base case, stop iterating.
                    return true
                }
                extractMissions(currentAssignments)
                // Recursion adds one stack frame per page, so a very long history deepens the
                // stack in step with the page count.
                keepFetchingAssignments(GetClosedMissionsBody(currentCursor))
            } else {
                false
            }
        } else {
            return false
        }
    }

    /**
     * Extract each Mission of the user's closed Assignments.
     */
    private fun extractMissions(currentAssignments: List<Assignment>) {
        // Open assignments are skipped but still advance the cursor, so a page with no closed
        // assignments does not stop paging.
        for ((index, assignment) in currentAssignments.withIndex()) {
            // extract assignment only if it's a 'closed' one
            if (assignment.closedAt != null) {
                val mission = assignment.mission
                missionsResult!!.add(mission)
                assignmentsResult!!.add(assignment)
            }

            // Every time we reach the end of assignment list, take the cursor
            if (index == (currentAssignments.size - 1)) {
                currentCursor = assignment.cursor
            }
        }
    }

    /**
     * Null until execute has run at least once; afterwards it reflects the most recent run,
     * complete or partial.
     */
    val missionResult: List<Mission>?
        get() = missionsResult

    val assignmentResult: List<Assignment>?
        get() = assignmentsResult
}
