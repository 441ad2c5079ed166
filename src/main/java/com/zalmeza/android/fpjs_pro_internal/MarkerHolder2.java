/*
 * Empty final class implementing Compression, adding no members of its own.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class MarkerHolder2 implements Compression {
}
