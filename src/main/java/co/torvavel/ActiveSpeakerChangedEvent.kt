/*
 * Carries one participant so that each listener this event is invoked with receives
 * onActiveSpeakerChanged for that participant.
 */
package co.torvavel

import co.torvavel.model.Participant

internal class ActiveSpeakerChangedEvent(private val participant: Participant) :
    (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onActiveSpeakerChanged(participant)
    }
}
