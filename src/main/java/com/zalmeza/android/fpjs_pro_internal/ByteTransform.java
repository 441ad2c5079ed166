/*
 * Contract for converting byte arrays both ways: unwrap reverses, wrap produces.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ByteTransform {

    public byte[] unwrap(byte[] bArr);

    public byte[] wrap(byte[] bArr);
}
