/*
 * Compresses the held bytes with raw DEFLATE and reads the whole compressed stream into one array.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream

internal class DeflateCompressor(private val data: ByteArray) : () -> ByteArray {

    override fun invoke(): ByteArray {
        // Level -1 selects the default compression level, and nowrap true leaves out the zlib
        // header and checksum, matching the raw inflater in InflateDecompressor.
        val ins = DeflaterInputStream(ByteArrayInputStream(data), Deflater(-1, true))
        return ins.use { it.readBytes() }
    }
}
