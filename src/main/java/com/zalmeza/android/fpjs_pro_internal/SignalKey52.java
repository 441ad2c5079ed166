/*
 * Singleton key whose getName() is "SignalKey52".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey52 extends SignalKey {

    public static final SignalKey52 instance = new SignalKey52();
}
