/*
 * Keeps a StreamId and error message and, when invoked with a listener, forwards both to
 * onRecordingError.
 */
package co.torvavel

import co.torvavel.model.streaming.StreamId

internal class RecordingErrorNotifier(
    private val streamId: StreamId,
    private val message: String
) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onRecordingError(streamId, message)
    }
}
