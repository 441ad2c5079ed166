/*
 * Carries one byte array in a public final field that only the constructor sets.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * Bytes that came back from a request; null when the request gave none.
 */
public class BinaryValueBase {
    public final byte[] body;

    public BinaryValueBase(byte[] body) {
        this.body = body;
    }
}
