@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS") // ContinuationImpl is internal to the standard library

package co.torvavel

import co.torvavel.settings.Update
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation frame for CallClientCoroutineWrapper.updatePublishing; unlike most frames here it
 * also keeps the pending Update across suspension.
 */
class UpdatePublishingContinuation(val wrapper: CallClientCoroutineWrapper, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
	var savedUpdate: Update<*>? = null
	var savedWrapper: CallClientCoroutineWrapper? = null
	var savedKey: String? = null
	var result: Result<Any?> = Result.success(null)
	var label = 0
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// the sign bit tells the suspend function that it is being resumed
		label = label or Integer.MIN_VALUE
		// The null update is not used on resume; savedUpdate and the other fields supply the
		// state.
		return wrapper.updatePublishing(null, this)
	}
}
