/*
 * Delivers a captured map of per-participant subscriptions to the call client listener this action
 * is applied to.
 */
package co.torvavel

import co.torvavel.model.ParticipantId
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SubscriptionsUpdatedAction(val subscriptions: Map<ParticipantId, ParticipantSubscriptions>) : Lambda<Unit>(1), Function1<CallClientListener, Unit> {
	override fun invoke(listener: CallClientListener) {
		listener!!.onSubscriptionsUpdated(subscriptions)
	}
}
