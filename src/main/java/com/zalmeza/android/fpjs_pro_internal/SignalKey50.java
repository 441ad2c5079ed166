/*
 * Singleton key whose getName() is "SignalKey50".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey50 extends SignalKey {

    public static final SignalKey50 instance = new SignalKey50();
}
