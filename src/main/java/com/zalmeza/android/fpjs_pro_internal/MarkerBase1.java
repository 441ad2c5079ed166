/*
 * Stateless subclass of AbstractMarkerBase, exposed as a shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class MarkerBase1 extends AbstractMarkerBase {
    public static final MarkerBase1 instance = new MarkerBase1();
}
