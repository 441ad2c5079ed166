/*
 * Turns callback-style work into a blocking call. The block is handed a fresh AwaitableResult, and
 * the calling thread then waits on that result's latch and returns whatever value was set.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.jvm.functions.Function1;

public abstract class BlockingRunner {

	public static final <T> T runBlocking(Function1<? super AwaitableResult, ?> block) {
		try {
			AwaitableResult result = new AwaitableResult();
			block.invoke(result);
			// There is no timeout here, so if nothing ever calls setValue on this result, the
			// caller stays blocked.
			result.latch.await();
			if (result.latch.getCount() != 0) {
				throw new IllegalStateException("Check failed.");
			} else {
				return (T) result.value;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions such as InterruptedException without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
