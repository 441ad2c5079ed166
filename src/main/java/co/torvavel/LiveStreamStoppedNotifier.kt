/*
 * Reports a stopped stream by handing its StreamId to the listener's onLiveStreamStopped callback.
 */
package co.torvavel

import co.torvavel.model.streaming.StreamId

internal class LiveStreamStoppedNotifier(private val streamId: StreamId) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        return listener.onLiveStreamStopped(streamId)
    }
}
