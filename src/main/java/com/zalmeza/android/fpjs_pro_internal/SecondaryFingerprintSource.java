/*
 * FingerprintSource subclass without fields, used via its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SecondaryFingerprintSource extends FingerprintSource {
	public static final SecondaryFingerprintSource instance = new SecondaryFingerprintSource();
}
