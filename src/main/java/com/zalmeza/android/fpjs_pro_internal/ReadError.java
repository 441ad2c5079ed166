package com.zalmeza.android.fpjs_pro_internal;

/**
 * Why a stored file could not be read: it is not there ({@link EmptySignal}) or reading it failed
 * ({@link DeviceBaseAlpha}).
 */
public interface ReadError {
}
