/*
 * Given a request id, starts native transcription in the fixed language for this client.
 */
package co.torvavel

import co.torvavel.model.RequestId

class TranscriptionStarter(private val client: CallClient, private val language: String) : (RequestId) -> Unit {
    override fun invoke(inputRequestId: RequestId) {
        nativeStartTranscription(client.nativePointer(), inputRequestId.id, language)
    }
}
