/*
 * Singleton key whose getName() is "SignalKey56".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey56 extends SignalKey {

    public static final SignalKey56 instance = new SignalKey56();
}
