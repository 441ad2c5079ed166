/*
 * Turns a GraphQL MessageFields fragment into a Message and fills in defaults. An id that is
 * missing or not numeric becomes 0, missing flags become false, and the author's thumbnail URL
 * fills all three Avatar sizes.
 */
package com.prirelor.core.api.transforms

import com.prirelor.core.api.model.Avatar
import com.prirelor.core.api.model.Message
import com.prirelor.graphql.core.api.fragment.MessageFields

/**
 * A message of the GraphQL API as the app's model.
 */
object MessageTransform {
    @JvmStatic
    fun transform(fields: MessageFields): Message = Message(
        id = fields.id?.toLongOrNull() ?: 0L,
        body = fields.body,
        author = fields.author?.let { Message.Author(it.name.orEmpty(), Avatar(it.avatar?.thumbUrl)) },
        isMine = fields.isMine == true,
        isRead = fields.wasRead == true,
        createdAt = fields.createdAt,
        staff = fields.staff == true,
    )
}
