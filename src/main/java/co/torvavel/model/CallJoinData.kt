/*
 * Serializable bundle that pairs a meeting session with a call configuration; both fields are
 * required, with no defaults.
 */
package co.torvavel.model

import kotlinx.serialization.Serializable

@Serializable
data class CallJoinData(
    val meetingSession: MeetingSession,
    val callConfig: CallConfiguration,
)
