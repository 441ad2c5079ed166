package com.zalmeza.android.fpjs_pro_internal;

import android.location.Location;

import java.util.concurrent.CountDownLatch;

/**
 * One-shot result slot; only the first setValue counts, later ones are ignored.
 */
public final class AwaitableResult implements LocationCallback {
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

	/**
	 * A location request that is handed this slot resumes its caller with the location.
	 */
	@Override
	public final void onLocation(Location location) {
		setValue(location);
	}
}
