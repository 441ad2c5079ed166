/*
 * Singleton key whose getName() is "SourceKind".
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SourceKind extends SignalKey {

    public static final SourceKind instance = new SourceKind();
}
