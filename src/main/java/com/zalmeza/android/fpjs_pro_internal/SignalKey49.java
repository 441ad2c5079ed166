/*
 * Singleton key whose getName() is "SignalKey49".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey49 extends SignalKey {

    public static final SignalKey49 instance = new SignalKey49();
}
