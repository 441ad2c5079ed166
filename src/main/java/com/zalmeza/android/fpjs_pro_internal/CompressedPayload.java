/*
 * Pairs a byte array with a flag telling ByteTransformImpl.unwrap whether to inflate it.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CompressedPayload {
    public final boolean compressed;

    public final byte[] data;

    public CompressedPayload(byte[] bArr, boolean z) {
        this.data = bArr;
        this.compressed = z;
    }
}
