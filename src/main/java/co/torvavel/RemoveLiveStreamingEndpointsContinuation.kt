@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS") // ContinuationImpl is internal to the standard library

package co.torvavel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation frame for CallClientCoroutineWrapper.removeLiveStreamingEndpoints; its fields and
 * label hold that function's state while it is suspended.
 */
class RemoveLiveStreamingEndpointsContinuation(val wrapper: CallClientCoroutineWrapper, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
	var savedWrapper: CallClientCoroutineWrapper? = null
	var savedKey: String? = null
	var result: Result<Any?> = Result.success(null)
	var label = 0
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// the sign bit tells the suspend function that it is being resumed
		label = label or Integer.MIN_VALUE
		// The null arguments are not read on resume because state comes back from this frame.
		return wrapper.removeLiveStreamingEndpoints(null, null, this)
	}
}
