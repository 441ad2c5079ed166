/*
 * Rejects a panel assignment on the server and then, only once that request completes, removes the
 * matching panel and interview rows from the local database.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.RejectPanelAssignment
import com.prirelor.core.db.InterviewDao
import com.prirelor.core.db.PanelDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class RejectPanelAssignmentUseCase @Inject constructor(
    private val panelDao: PanelDao,
    private val interviewDao: InterviewDao,
    private val rejectPanelAssignment: Provider<RejectPanelAssignment>,
    private val rxSchedulers: RxSchedulers
) {
    fun reject(panelAssignmentId: Long): Completable {
        return rejectPanelAssignment.get().execute(panelAssignmentId)
            .subscribeOn(rxSchedulers.io)
            .doOnComplete {
                panelDao.deleteByAssignmentId(panelAssignmentId)
                interviewDao.deleteByAssignmentId(panelAssignmentId)
            }
    }
}
