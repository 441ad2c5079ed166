/*
 * Captures a ParticipantCounts value and, when invoked with a listener, forwards that same value
 * to onParticipantCountsUpdated.
 */
package co.torvavel

import co.torvavel.model.ParticipantCounts

internal class ParticipantCountsNotifier(private val participantCounts: ParticipantCounts)
    : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onParticipantCountsUpdated(participantCounts)
    }
}
