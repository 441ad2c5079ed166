package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.CountDownLatch;

/**
 * One-shot result slot; only the first setValue counts, later ones are ignored.
 */
public final class AwaitableResult {
	public final CountDownLatch latch = new CountDownLatch(1);
	public volatile Object value;
	public final EmptyHolder lock = new EmptyHolder();

	public final void setValue(Object value) {
		long count = latch.getCount();
		if (count == 0) {
			lock.getClass();
		} else {
			// Value is written before the latch opens, so waiters see it once await returns.
			this.value = value;
			latch.countDown();
		}
	}
}
