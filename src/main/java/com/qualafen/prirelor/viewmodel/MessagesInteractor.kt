/*
 * Exposes message operations for a missionable item, such as fetching, marking read and sending,
 * plus mission and panel lookups. Each method resolves its use case from the matching Provider at
 * call time and returns that use case's Rx type as is. It adds no scheduling or caching, so
 * subscribing and threading are left to the caller.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.api.model.Message
import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.db.model.Panel
import com.prirelor.core.use.GetMessagesUseCase
import com.prirelor.core.use.GetMissionApiUseCase
import com.prirelor.core.use.GetPanelApiUseCase
import com.prirelor.core.use.MarkMessagesReadUseCase
import com.prirelor.core.use.SendMessageUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class MessagesInteractor @Inject constructor(
        private val markMessagesReadUseCaseProvider: Provider<MarkMessagesReadUseCase>,
        private val getMessagesUseCaseProvider: Provider<GetMessagesUseCase>,
        private val sendMessageUseCaseProvider: Provider<SendMessageUseCase>,
        private val getMissionApiUseCaseProvider: Provider<GetMissionApiUseCase>,
        private val getPanelApiUseCaseProvider: Provider<GetPanelApiUseCase>
) {
    /**
     * A message list is identified by the MissionableType together with the id, so the same id
     * under a different type addresses a different list.
     */
    fun getMessages(missionableType: MissionableType, missionableId: Long)
            : Single<List<Message>> {
        return getMessagesUseCaseProvider.get()
                .getMessages(missionableType = missionableType,
                        missionableId = missionableId)
    }

    /**
     * The parameter order differs from markRead's. Named arguments map each value explicitly, so
     * the two Long-typed inputs cannot be swapped by position.
     */
    fun markMessagesRead(messageIds: List<Long>,
                         missionableType: MissionableType,
                         missionableId: Long)
            : Completable {
        return markMessagesReadUseCaseProvider.get()
                .markRead(missionableType = missionableType,
                        missionableId = missionableId,
                        messageIds = messageIds)
    }

    /**
     * Unlike getMessages, sending is addressed by explicit mission and panel ids rather than a
     * MissionableType and id pair, and the Single emits the resulting Message.
     */
    fun send(body: String, missionId: Long, panelId: Long): Single<Message> {
        return sendMessageUseCaseProvider.get().send(body = body,
                missionId = missionId,
                panelId = panelId)
    }

    /**
     * The mission and panel lookups go through the Api use cases and return a Single with one
     * value, not an ongoing Observable.
     */
    fun getMission(missionableId: Long): Single<Mission>
            = getMissionApiUseCaseProvider.get().getMission(missionableId)

    fun getPanel(panelId: Long): Single<Panel>
            = getPanelApiUseCaseProvider.get().getPanel(panelId)
}
