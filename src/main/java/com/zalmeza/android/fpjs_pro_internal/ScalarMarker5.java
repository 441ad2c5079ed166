/*
 * Stateless subclass of AbstractScalarMarker, shared through its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ScalarMarker5 extends AbstractScalarMarker {
    public static final ScalarMarker5 instance = new ScalarMarker5();
}
