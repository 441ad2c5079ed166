/*
 * Singleton key whose getName() is "SignalKey63".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey63 extends SignalKey {

    public static final SignalKey63 instance = new SignalKey63();
}
