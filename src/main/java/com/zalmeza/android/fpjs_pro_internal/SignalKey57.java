/*
 * Singleton key whose getName() is "SignalKey57".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey57 extends SignalKey {

    public static final SignalKey57 instance = new SignalKey57();
}
