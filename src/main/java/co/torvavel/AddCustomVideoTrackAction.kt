/*
 * Stores a custom video track's name and native handle, then, given a request ID, passes both with
 * the client's handle to the native add call.
 */
package co.torvavel

import co.torvavel.model.RequestId
import co.torvavel.model.customtrack.CustomTrackName

internal class AddCustomVideoTrackAction(
    private val client: CallClient,
    private val trackName: CustomTrackName,
    private val trackHandle: Long,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeAddCustomVideoTrack(
            client.handle(),
            requestId.id,
            trackName.name,
            trackHandle,
        )
    }
}
