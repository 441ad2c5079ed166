/*
 * Holds a map of per-participant audio levels and, when invoked with a listener, passes the whole
 * map to onRemoteParticipantsAudioLevel.
 */
package co.torvavel

import co.torvavel.model.ParticipantId

internal class RemoteAudioLevelsNotifier(private val participantsAudioLevel: Map<ParticipantId, Float>)
    : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onRemoteParticipantsAudioLevel(participantsAudioLevel)
    }
}
