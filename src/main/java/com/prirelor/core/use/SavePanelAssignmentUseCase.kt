/*
 * Saves a PanelAssignment locally. It turns the assignment into one database panel row plus
 * interview rows, then writes both, all inside a Completable that runs on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.model.PanelAssignment
import com.prirelor.core.api.transforms.InterviewTransform
import com.prirelor.core.api.transforms.PanelTransform
import com.prirelor.core.db.InterviewDao
import com.prirelor.core.db.PanelDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject

class SavePanelAssignmentUseCase @Inject constructor(
    private val panelDao: PanelDao,
    private val interviewDao: InterviewDao,
    private val rxSchedulers: RxSchedulers
) {
    fun save(panelAssignment: PanelAssignment): Completable {
        // fromAction defers the whole transform and write until subscription. Any exception thrown
        // inside it, including one from a null panel, reaches the subscriber as onError.
        return Completable.fromAction {
            // The panel must be non-null. The assignment's own id, status, timestamps, unread
            // count and agreement fields are folded into the panel row.
            val dbPanel = PanelTransform.transform(
                panelAssignment.panel!!,
                panelAssignment.id,
                panelAssignment.status,
                panelAssignment.invitedAt,
                panelAssignment.acceptedAt,
                panelAssignment.closedAt,
                panelAssignment.preTestedAt,
                panelAssignment.unreadMessagesCount,
                panelAssignment.scoutAgreementAcceptedAt,
                panelAssignment.scoutAgreementSignatureUrl
            )
            // Each interview row is linked both to the stored panel's id and to the assignment id.
            val dbInterviews = InterviewTransform.transform(
                panelAssignment.interviews,
                dbPanel.id,
                panelAssignment.id
            )
            // The panel row is inserted first, and then the interviews stored for that panel id
            // are replaced with the new list.
            panelDao.insertAll(listOf(dbPanel))
            interviewDao.replaceAllForPanel(dbInterviews, dbPanel.id)
        }.subscribeOn(rxSchedulers.io)
    }
}
