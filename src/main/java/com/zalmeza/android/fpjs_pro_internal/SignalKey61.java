/*
 * Singleton key whose getName() is "SignalKey61".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey61 extends SignalKey {

    public static final SignalKey61 instance = new SignalKey61();
}
