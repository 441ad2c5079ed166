/*
 * Unwraps byte arrays by decrypting them, then inflating when the decrypted payload is marked
 * compressed; every failure becomes an empty array.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

public final class ByteTransformImpl implements ByteTransform {
    public final MarkerHolder2 compressor;
    public final DecryptLock lock;

    public ByteTransformImpl(MarkerHolder2 markerHolder2) {
        this.compressor = markerHolder2;
        lock = new DecryptLock();
    }

    @Override
    public byte[] unwrap(final byte[] bArr) {
        DecryptLock currentLock = this.lock;
        // Decryption runs through TimeoutRunner.runSafely with this instance's lock; a Success
        // must carry a CompressedPayload.
        AbstractMarkerBase2 result = ResultUtils.wrapResult(TimeoutRunner.runSafely(new DecryptBlock(bArr, currentLock)));
        if (result instanceof Success) {
            CompressedPayload payload = (CompressedPayload) ((Success) result).value;
            if (!payload.compressed) {
                result = new Success(payload.data);
            } else {
                byte[] data = payload.data;
                // The inflate outcome replaces the decrypt outcome, so the checks below see
                // whichever stage ran last.
                result = TimeoutRunner.runSafely(new InflateDecompressor(data));
            }
        } else if (!(result instanceof Failure)) {
            // Only Success or Failure are expected; any other outcome type throws.
            throw new NoWhenBranchMatchedException();
        }

        Object output;
        if (result instanceof Success) {
            output = ((Success) result).value;
        } else {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            // Any failure yields an empty array.
            output = new byte[0];
        }

        return (byte[]) output;
    }

    @Override
    public byte[] wrap(byte[] bArr) {
        throw new NotImplementedError();
    }
}
