/*
 * Holds the StreamId of a stopped recording and, on invoke, reports it through onRecordingStopped.
 */
package co.torvavel

import co.torvavel.model.streaming.StreamId

internal class RecordingStoppedNotifier(private val streamId: StreamId) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onRecordingStopped(streamId)
    }
}
