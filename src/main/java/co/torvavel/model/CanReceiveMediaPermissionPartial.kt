/*
 * Describes which media kinds may be received, with every field nullable and null by default, so
 * any subset can be given.
 */
package co.torvavel.model

import kotlinx.serialization.Serializable

@Serializable
public data class CanReceiveMediaPermissionPartial(
    val camera: Boolean? = null,
    val microphone: Boolean? = null,
    val screenVideo: Boolean? = null,
    val screenAudio: Boolean? = null,
    val customVideo: Map<String, Boolean>? = null,
    val customAudio: Map<String, Boolean>? = null,
)
