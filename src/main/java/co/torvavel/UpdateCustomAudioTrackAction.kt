/*
 * Given a request ID, natively updates the custom audio track of this name to the track behind the
 * stored native handle.
 */
package co.torvavel

import co.torvavel.model.RequestId
import co.torvavel.model.customtrack.CustomTrackName

internal class UpdateCustomAudioTrackAction(
    private val client: CallClient,
    private val trackName: CustomTrackName,
    private val trackHandle: Long,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        // The client handle is read at invoke time, not at construction.
        nativeUpdateCustomAudioTrack(
            client.handle(),
            requestId.id,
            trackName.name,
            trackHandle,
        )
    }
}
