/*
 * Empty abstract base with no members, extended by the MarkerBase singletons.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class AbstractMarkerBase {
}
