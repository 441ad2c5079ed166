/*
 * Deferred request action: when invoked with a RequestId, calls nativeUpdateRecording with
 * client.nativeHandle(), the raw id, then the recording mode and target strings in that order.
 */
package co.torvavel

import co.torvavel.model.RequestId

internal class UpdateRecordingAction(
    private val client: CallClient,
    private val recordingMode: String,
    private val recordingTarget: String,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeUpdateRecording(client.nativeHandle(), requestId.id, recordingMode, recordingTarget)
    }
}
