@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS") // ContinuationImpl is internal to the standard library

package co.torvavel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation frame for CallClientCoroutineWrapper.updateSubscriptionProfiles; its fields and
 * label hold that function's state across suspension.
 */
class UpdateSubscriptionProfilesContinuation(val wrapper: CallClientCoroutineWrapper, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
	var savedWrapper: CallClientCoroutineWrapper? = null
	var savedKey: String? = null
	var result: Result<Any?> = Result.success(null)
	var label = 0
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// the sign bit tells the suspend function that it is being resumed
		label = label or Integer.MIN_VALUE
		// The null argument is ignored on resume, since the function reads its state back from
		// this frame.
		return wrapper.updateSubscriptionProfiles(null, this)
	}
}
