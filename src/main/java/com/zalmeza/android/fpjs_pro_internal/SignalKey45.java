/*
 * Singleton key whose getName() is "SignalKey45".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey45 extends SignalKey {

    public static final SignalKey45 instance = new SignalKey45();
}
