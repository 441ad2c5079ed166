/*
 * Holds one transcription message and passes it to a listener's transcription-message callback
 * whenever this action is invoked on it.
 */
package co.torvavel

import co.torvavel.model.transcription.TranscriptionMessageData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TranscriptionMessageAction(val transcriptionMessage: TranscriptionMessageData) : Lambda<Unit>(1), Function1<CallClientListener, Unit> {
	override fun invoke(listener: CallClientListener) {
		listener!!.onTranscriptionMessage(transcriptionMessage)
	}
}
