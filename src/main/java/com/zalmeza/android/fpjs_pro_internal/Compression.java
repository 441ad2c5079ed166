package com.zalmeza.android.fpjs_pro_internal;

/**
 * The compression a payload cipher applies on each side (raw deflate, see DeflateCompressor and
 * InflateDecompressor).
 */
public interface Compression {
}
