/*
 * A single shared ReadError marker, compared by identity, with no state of its own.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * A stored file was there but could not be read.
 */
public final class DeviceBaseAlpha extends DeviceBase {
    public static final DeviceBaseAlpha instance = new DeviceBaseAlpha();
}
