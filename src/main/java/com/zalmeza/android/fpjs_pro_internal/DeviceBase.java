package com.zalmeza.android.fpjs_pro_internal;

/**
 * Base of the stateless device-signal markers.
 */
public abstract class DeviceBase implements ReadError {
}
