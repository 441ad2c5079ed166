/*
 * Captures a RecordingStatus and, each time it is invoked with a listener, passes it to
 * onRecordingStarted.
 */
package co.torvavel

import co.torvavel.model.recording.RecordingStatus

internal class RecordingStartedNotifier(private val recordingStatus: RecordingStatus)
    : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onRecordingStarted(recordingStatus)
    }
}
