/*
 * Stateless subclass of AbstractScalarMarker, shared through its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ScalarMarker2 extends AbstractScalarMarker {
    public static final ScalarMarker2 instance = new ScalarMarker2();
}
