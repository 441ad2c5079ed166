/*
 * Abstract class with no members, so it can only serve as a base type.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class FingerprintSource {

}
