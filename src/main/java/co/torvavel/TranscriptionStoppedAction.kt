/*
 * Reports that transcription stopped, passing the captured participant id and stop flag to the
 * listener it is invoked with.
 */
package co.torvavel

import co.torvavel.model.ParticipantId
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TranscriptionStoppedAction(val participantId: ParticipantId, val isStopped: Boolean) : Lambda<Unit>(1), Function1<CallClientListener, Unit> {
	override fun invoke(listener: CallClientListener) {
		listener!!.onTranscriptionStopped(participantId, isStopped)
	}
}
