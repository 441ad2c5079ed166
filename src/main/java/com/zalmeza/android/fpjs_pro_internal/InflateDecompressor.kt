/*
 * Decompresses raw DEFLATE bytes (nowrap, so no zlib header) into one array, reversing
 * DeflateCompressor; malformed input makes the read throw.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

internal class InflateDecompressor(private val data: ByteArray) : () -> ByteArray {
    override fun invoke(): ByteArray {
        return InflaterInputStream(ByteArrayInputStream(data), Inflater(true)).use { it.readBytes() }
    }
}
