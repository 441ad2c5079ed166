/*
 * A final SignalKey subclass with one public shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FinalProbe extends SignalKey {

    public static final FinalProbe instance = new FinalProbe();
}
