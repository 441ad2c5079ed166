/*
 * Holds a Participant and, each time it is invoked with a listener, reports it through
 * onParticipantUpdated.
 */
package co.torvavel

import co.torvavel.model.Participant

internal class ParticipantUpdatedNotifier(private val participant: Participant)
    : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onParticipantUpdated(participant)
    }
}
