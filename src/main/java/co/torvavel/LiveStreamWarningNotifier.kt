/*
 * Pairs a StreamId with a warning text and reports both together through the listener's
 * onLiveStreamWarning callback.
 */
package co.torvavel

import co.torvavel.model.streaming.StreamId

internal class LiveStreamWarningNotifier(
    private val streamId: StreamId,
    private val warning: String,
) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onLiveStreamWarning(streamId, warning)
    }
}
