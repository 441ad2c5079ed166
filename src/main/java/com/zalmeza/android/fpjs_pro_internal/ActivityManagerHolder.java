/*
 * Wraps an Android ActivityManager in an immutable holder so it travels as one typed value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.app.ActivityManager;

public final class ActivityManagerHolder {
	public final ActivityManager activityManager;

	public ActivityManagerHolder(final ActivityManager activityManager) {
		this.activityManager = activityManager;
	}
}
