/*
 * Asks the native layer to remove the named custom video track from the client, tagged with the
 * request id given at invocation.
 */
package co.torvavel

import co.torvavel.model.RequestId
import co.torvavel.model.customtrack.CustomTrackName
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class RemoveCustomVideoTrackAction(val client: CallClient, val trackName: CustomTrackName) : Lambda<Unit>(1), Function1<RequestId, Unit> {
	override fun invoke(id: RequestId) {
		nativeRemoveCustomVideoTrack(client!!.clientHandle(), id!!.id, trackName!!.name)
	}
}
