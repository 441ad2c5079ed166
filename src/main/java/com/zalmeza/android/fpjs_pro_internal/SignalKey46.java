/*
 * Singleton key whose getName() is "SignalKey46".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey46 extends SignalKey {

    public static final SignalKey46 instance = new SignalKey46();
}
