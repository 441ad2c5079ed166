/*
 * Nests a User under a user field, so an id is carried as user.id; forUserId builds one from a
 * bare id.
 */
package com.qualafen.prirelor.features.live.incall.daily.websocket.dto

internal data class UserNode(
    val user: User
) {
    companion object {
        /**
         * This wraps the id so it serializes nested under the user key.
         */
        fun forUserId(id: Long): UserNode {
            return UserNode(User(id))
        }
    }
}
