/*
 * Singleton key whose getName() is "SharedCoreInfoKey".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SharedCoreInfoKey extends SignalKey {

    public static final SharedCoreInfoKey instance = new SharedCoreInfoKey();
}
