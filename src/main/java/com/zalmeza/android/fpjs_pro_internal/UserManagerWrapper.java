/*
 * Holds an Android UserManager in a final field so it can be passed as one value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.UserManager;

public final class UserManagerWrapper {
	public final UserManager userManager;

	public UserManagerWrapper(final UserManager userManager) {
		this.userManager = userManager;
	}
}
