/*
 * Java singleton subclass of SignalKey, reached through its static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CommonInfoKey extends SignalKey {

    public static final CommonInfoKey instance = new CommonInfoKey();
}
