/*
 * Issues a native leave for the client's handle, tagged with the request id this action is invoked
 * with.
 */
package co.torvavel

import co.torvavel.model.RequestId
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NativeLeaveAction(val client: CallClient) : Lambda<Unit>(1), Function1<RequestId, Unit> {
	override fun invoke(id: RequestId) {
		nativeLeave(client!!.clientHandle(), id!!.id)
	}
}
