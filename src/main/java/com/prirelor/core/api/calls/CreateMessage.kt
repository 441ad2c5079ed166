/*
 * Sends a message to researchers about either a mission or a panel and maps the reply to a
 * Message. InputBuilder gathers the ids and text, create checks that exactly one id is set, and
 * the adapter reads Input's has-checks to choose which id to send.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.model.Message
import com.prirelor.core.api.transforms.MessageTransform
import io.reactivex.Single
import javax.inject.Inject

class CreateMessage @Inject constructor(
    private val apolloAdapter: CreateMessageApolloAdapter,
) {

    fun execute(input: Input): Single<Message> = apolloAdapter
        .buildCall(input)
        .map { MessageTransform.transform(it.dataAssertNoErrors().messageResearchers.messageFields) }

    class Input(
        var missionId: Long,
        var panelId: Long,
        var message: String,
    ) {
        fun hasMissionId() = missionId != UNSET_ID
        fun hasPanelId() = panelId != UNSET_ID
    }

    class InputBuilder {
        var missionId: Long = UNSET_ID
        var panelId: Long = UNSET_ID
        var message: String = ""

        fun withMissionId(missionId: Long): InputBuilder {
            this.missionId = missionId
            return this
        }

        fun withPanelId(panelId: Long): InputBuilder {
            this.panelId = panelId
            return this
        }

        fun withMessage(message: String): InputBuilder {
            this.message = message
            return this
        }

        fun create(): Input {
            // With panelId 5 and missionId unset both checks pass; setting both ids or neither
            // throws IllegalArgumentException.
            require(!(missionId == UNSET_ID && panelId == UNSET_ID)) { "Must supply either mission id or panel id" }
            require(!(missionId != UNSET_ID && panelId != UNSET_ID)) { "Cannot supply both mission id and panel id" }
            return Input(missionId, panelId, message)
        }
    }

    companion object {
        /**
         * Sentinel for an unset id; a real id of -1 would be treated as missing.
         */
        private const val UNSET_ID = -1L
    }
}
