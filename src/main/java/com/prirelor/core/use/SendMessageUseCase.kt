/*
 * Sends a message tied to a mission or a panel. It builds CreateMessage input and runs the call on
 * the io scheduler, emitting the created Message.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.CreateMessage
import com.prirelor.core.api.model.Message
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class SendMessageUseCase @Inject constructor(
    private val createMessageProvider: Provider<CreateMessage>,
    private val rxSchedulers: RxSchedulers
) {
    fun send(body: String, missionId: Long, panelId: Long): Single<Message> {
        // -1 marks an absent id. If both ids are -1, check throws IllegalStateException
        // synchronously, before any Single exists. For example, missionId 5 with panelId -1
        // passes, and both values are still forwarded as given.
        check(missionId != -1L || panelId != -1L)
        val input = CreateMessage.InputBuilder()
            .withMessage(body)
            .withMissionId(missionId)
            .withPanelId(panelId)
            .create()

        return createMessageProvider.get().execute(input)
            .subscribeOn(rxSchedulers.io)
    }
}
