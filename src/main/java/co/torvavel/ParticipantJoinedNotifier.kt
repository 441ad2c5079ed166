/*
 * Holds a Participant and, each time it is invoked with a listener, reports it through
 * onParticipantJoined.
 */
package co.torvavel

import co.torvavel.model.Participant

internal class ParticipantJoinedNotifier(private val participant: Participant)
    : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onParticipantJoined(participant)
    }
}
