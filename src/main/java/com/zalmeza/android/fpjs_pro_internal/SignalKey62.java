/*
 * Singleton key whose getName() is "SignalKey62".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalKey62 extends SignalKey {

    public static final SignalKey62 instance = new SignalKey62();
}
