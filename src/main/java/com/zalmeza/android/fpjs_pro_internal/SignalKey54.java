/*
 * Singleton key whose getName() is "SignalKey54".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey54 extends SignalKey {

    public static final SignalKey54 instance = new SignalKey54();
}
