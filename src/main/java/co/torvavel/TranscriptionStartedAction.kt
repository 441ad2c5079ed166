/*
 * Reports a captured transcription status to a listener through its transcription-started callback
 * when the action is invoked.
 */
package co.torvavel

import co.torvavel.model.transcription.TranscriptionStatus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TranscriptionStartedAction(val status: TranscriptionStatus) : Lambda<Unit>(1), Function1<CallClientListener, Unit> {
	override fun invoke(listener: CallClientListener) {
		listener!!.onTranscriptionStarted(status)
	}
}
