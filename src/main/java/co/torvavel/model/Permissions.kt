/*
 * Defines what a participant may send and which call features it may administer, as enums
 * serialized by their constant names.
 */
package co.torvavel.model

import kotlinx.serialization.Serializable

@Serializable
enum class CanSendPermission { camera, microphone, screenVideo, screenAudio, customVideo, customAudio }

@Serializable
enum class CanAdminPermission { participants, streaming, transcription }
