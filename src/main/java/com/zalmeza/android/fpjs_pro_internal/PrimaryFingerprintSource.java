/*
 * Stateless FingerprintSource subclass, used through its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class PrimaryFingerprintSource extends FingerprintSource {
	public static final PrimaryFingerprintSource instance = new PrimaryFingerprintSource();
}
