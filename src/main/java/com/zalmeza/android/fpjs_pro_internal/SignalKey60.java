/*
 * Singleton key whose getName() is "SignalKey60".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey60 extends SignalKey {

    public static final SignalKey60 instance = new SignalKey60();
}
