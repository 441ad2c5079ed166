/*
 * Singleton key whose getName() is "SignalKey47".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey47 extends SignalKey {

    public static final SignalKey47 instance = new SignalKey47();
}
