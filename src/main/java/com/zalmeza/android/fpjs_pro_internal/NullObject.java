/*
 * Marker type with no state, used through its one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NullObject {
	public static final NullObject instance = new NullObject();
}
