/*
 * Singleton key whose getName() is "SignalKey58".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey58 extends SignalKey {

    public static final SignalKey58 instance = new SignalKey58();
}
