/*
 * Singleton key whose getName() is "SignalKey65".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey65 extends SignalKey {

    public static final SignalKey65 instance = new SignalKey65();
}
