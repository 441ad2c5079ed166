/*
 * Singleton key whose getName() is "SignalKey51".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey51 extends SignalKey {

    public static final SignalKey51 instance = new SignalKey51();
}
