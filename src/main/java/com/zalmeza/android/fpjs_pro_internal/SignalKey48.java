/*
 * Singleton key whose getName() is "SignalKey48".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey48 extends SignalKey {

    public static final SignalKey48 instance = new SignalKey48();
}
