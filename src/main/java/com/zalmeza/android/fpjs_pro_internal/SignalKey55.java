/*
 * Singleton key whose getName() is "SignalKey55".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey55 extends SignalKey {

    public static final SignalKey55 instance = new SignalKey55();
}
