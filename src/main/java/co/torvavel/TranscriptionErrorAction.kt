/*
 * Forwards a captured transcription error message to the listener this action is invoked with.
 */
package co.torvavel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TranscriptionErrorAction(val message: String) : Lambda<Unit>(1), Function1<CallClientListener, Unit> {
	override fun invoke(listener: CallClientListener) {
		listener!!.onTranscriptionError(message)
	}
}
