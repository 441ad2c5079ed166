/*
 * Singleton key whose getName() is "SignalKey53".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey53 extends SignalKey {

    public static final SignalKey53 instance = new SignalKey53();
}
