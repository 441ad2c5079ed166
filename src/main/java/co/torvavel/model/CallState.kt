/*
 * Serializable call models: the lifecycle states a call passes through, plus configuration,
 * session and meeting token.
 */
package co.torvavel.model

import kotlinx.serialization.Serializable

@Serializable
enum class CallState { initialized, joining, joined, leaving, left }

@Serializable
class CallConfiguration

@Serializable
data class MeetingSession(val id: String? = null)

data class MeetingToken(val token: String)
