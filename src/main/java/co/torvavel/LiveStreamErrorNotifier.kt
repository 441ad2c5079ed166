/*
 * Pairs a StreamId with an error message and reports both together through the listener's
 * onLiveStreamError callback.
 */
package co.torvavel

import co.torvavel.model.streaming.StreamId

internal class LiveStreamErrorNotifier(
    private val streamId: StreamId,
    private val message: String,
) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onLiveStreamError(streamId, message)
    }
}
