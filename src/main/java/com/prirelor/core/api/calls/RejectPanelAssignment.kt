/*
 * Rejects a panel assignment by id, ignoring any returned data; the Completable fails when
 * dataAssertNoErrors throws and completes otherwise.
 */
package com.prirelor.core.api.calls

import io.reactivex.Completable
import javax.inject.Inject

class RejectPanelAssignment @Inject constructor(private val apolloAdapter: RejectPanelAssignmentApolloAdapter) {

    fun execute(panelAssignmentId: Long): Completable {
        return apolloAdapter.buildCall(panelAssignmentId)
                .flatMapCompletable {
                    it.dataAssertNoErrors()
                    Completable.complete()
                }
    }
}
