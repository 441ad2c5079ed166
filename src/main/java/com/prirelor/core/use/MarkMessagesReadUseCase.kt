/*
 * Marks messages read on the server and then clears the local unread counter of the mission or
 * panel they belong to. The reset runs in doOnComplete, so it happens only after the server call
 * succeeds, on the same io thread.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.MarkMessagesRead
import com.prirelor.core.db.MissionDao
import com.prirelor.core.db.PanelDao
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class MarkMessagesReadUseCase @Inject constructor(
    private val markMessagesRead: Provider<MarkMessagesRead>,
    private val missionDao: MissionDao,
    private val panelDao: PanelDao,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * messageIds are sent to the server; missionableType and missionableId only choose which local
     * counter is reset.
     */
    fun markRead(missionableType: MissionableType, missionableId: Long, messageIds: List<Long>): Completable =
        markMessagesRead.get().execute(messageIds)
            .doOnComplete { resetUnreadMessages(missionableType, missionableId) }
            .subscribeOn(rxSchedulers.io)

    private fun resetUnreadMessages(missionableType: MissionableType, missionableId: Long) {
        // Only Mission and Panel are handled. Any other type throws inside doOnComplete, which
        // turns the returned Completable into an error even though the server call has already
        // succeeded.
        when (missionableType) {
            MissionableType.Mission -> missionDao.resetUnreadCount(missionableId)
            MissionableType.Panel -> panelDao.resetUnreadCount(missionableId)
            else -> throw IllegalArgumentException("missionableType unsupported: $missionableType")
        }
    }
}
