/*
 * Holds a custom audio track's name and native handle until a request ID is known, then asks the
 * native layer to add that track to the client.
 */
package co.torvavel

import co.torvavel.model.RequestId
import co.torvavel.model.customtrack.CustomTrackName

internal class AddCustomAudioTrackAction(
    private val client: CallClient,
    private val trackName: CustomTrackName,
    private val trackHandle: Long,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        // The client handle is read here at invoke time, not when the action is built.
        nativeAddCustomAudioTrack(
            client.handle(),
            requestId.id,
            trackName.name,
            trackHandle,
        )
    }
}
