/*
 * Stateless subclass of AbstractScalarMarker, shared through its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ScalarMarker4 extends AbstractScalarMarker {
    public static final ScalarMarker4 instance = new ScalarMarker4();
}
