/*
 * Pairs a departing Participant with its ParticipantLeftReason and, when invoked with a listener,
 * passes both unchanged to onParticipantLeft in that order.
 */
package co.torvavel

import co.torvavel.model.Participant
import co.torvavel.model.ParticipantLeftReason

internal class ParticipantLeftNotifier(
    private val participant: Participant,
    private val reason: ParticipantLeftReason
) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onParticipantLeft(participant, reason)
    }
}
