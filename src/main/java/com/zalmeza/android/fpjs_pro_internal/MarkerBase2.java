/*
 * Stateless subclass of AbstractMarkerBase, exposed as a shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class MarkerBase2 extends AbstractMarkerBase {
    public static final MarkerBase2 instance = new MarkerBase2();
}
