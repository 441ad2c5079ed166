package com.zalmeza.android.fpjs_pro_internal;

/**
 * Has no state or behaviour.
 */
public final class EmptyMarker {}
