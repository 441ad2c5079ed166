/*
 * Stateless subclass of AbstractScalarMarker, shared through its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ScalarMarker1 extends AbstractScalarMarker {
    public static final ScalarMarker1 instance = new ScalarMarker1();
}
