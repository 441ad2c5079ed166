/*
 * Stateless subclass of AbstractScalarMarker, shared through its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ScalarMarker3 extends AbstractScalarMarker {
    public static final ScalarMarker3 instance = new ScalarMarker3();
}
