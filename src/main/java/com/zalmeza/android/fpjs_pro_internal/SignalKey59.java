/*
 * Singleton key whose getName() is "SignalKey59".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey59 extends SignalKey {

    public static final SignalKey59 instance = new SignalKey59();
}
