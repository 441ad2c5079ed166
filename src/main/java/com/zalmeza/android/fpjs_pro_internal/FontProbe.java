/*
 * A final SignalKey subclass, used only through instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FontProbe extends SignalKey {

    public static final FontProbe instance = new FontProbe();
}
