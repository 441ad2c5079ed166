/*
 * Receive-permission flags for camera, microphone and screen media, plus string-keyed custom video
 * and audio flags.
 */
package co.torvavel.model

import kotlinx.serialization.Serializable

/**
 * Renaming a property changes its serialized field name.
 */
@Serializable
data class CanReceiveMediaPermissionFull (
      val camera: Boolean,
      val microphone: Boolean,
      val screenVideo: Boolean,
      val screenAudio: Boolean,
      val customVideo: Map<String, Boolean>,
      val customAudio: Map<String, Boolean>,
)
