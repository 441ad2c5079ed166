package co.torvavel.model

import kotlinx.serialization.Serializable

/**
 * Permissions for incoming media. This can either be used to specify the base media permissions
 * to all participants, and/or to set or override media permissions for specific participants.
 * To specify overrides, use the corresponding `byUserId` or `byParticipantId` dictionary and add
 * or modify the keys.
 */
@Serializable
public data class CanReceivePermission(
    val base: CanReceiveMediaPermissionFull,
    val byUserId: Map<String, CanReceiveMediaPermissionPartial>? = null,
    val byParticipantId: Map<String, CanReceiveMediaPermissionPartial>? = null,
)
