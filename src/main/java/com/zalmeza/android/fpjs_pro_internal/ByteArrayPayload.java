/*
 * Abstract byte-array holder that passes its array straight to BinaryValueBase.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class ByteArrayPayload extends BinaryValueBase {
    public ByteArrayPayload(byte[] b) {
        super(b);
    }
}
