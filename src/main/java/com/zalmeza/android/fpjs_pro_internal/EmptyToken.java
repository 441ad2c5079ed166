/*
 * Empty final class: no state, no behaviour, just a distinct type.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class EmptyToken {
}
