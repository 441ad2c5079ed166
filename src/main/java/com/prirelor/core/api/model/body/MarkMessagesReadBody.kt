/*
 * Wraps a list of message ids into the mark_messages_read.graphql request body and gives the body
 * value equality based on those ids.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

/**
 * The primitive LongArray is boxed with toTypedArray before it is added, so the variable holds an
 * Array<Long> rather than the LongArray itself.
 */
data class MarkMessagesReadBody(val messageIds: LongArray) :
        AbsGraphQLBody (
                "mark_messages_read.graphql",
                VariablesBuilder()
                        .addVariable("messageIds", messageIds.toTypedArray())
        ) {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MarkMessagesReadBody

        if (!messageIds.contentEquals(other.messageIds)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode so that it agrees with equals; for example, two separate arrays
        // both holding [1, 2] give the same hash.
        return messageIds.contentHashCode()
    }
}
