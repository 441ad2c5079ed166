/*
 * Singleton key whose getName() is "SignalKey44".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey44 extends SignalKey {

    public static final SignalKey44 instance = new SignalKey44();
}
