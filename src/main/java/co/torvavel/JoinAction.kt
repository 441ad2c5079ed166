/*
 * Starts a join once a request id is supplied, forwarding the call id, url, optional meeting token
 * and extra arguments.
 */
package co.torvavel

import co.torvavel.model.MeetingToken
import co.torvavel.model.RequestId
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class JoinAction(val callId: Long, val url: String, val meetingToken: MeetingToken?, val extraArgsRef: Ref.ObjectRef<*>) : Lambda<Unit>(1), Function1<RequestId, Unit> {
	override fun invoke(id: RequestId) {
		// The extra-args box is read only when invoked, so a value stored into it after
		// construction is the one sent.
		join(
			callId,
			id!!.id,
			url,
			if (meetingToken == null) null else meetingToken!!.token,
			extraArgsRef.element as String?
		)
	}
}
