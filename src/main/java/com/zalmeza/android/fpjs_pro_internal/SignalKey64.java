/*
 * Singleton key whose getName() is "SignalKey64".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey64 extends SignalKey {

    public static final SignalKey64 instance = new SignalKey64();
}
