/*
 * Computes the byte range of one numbered part and sends it through the parent's ranged PUT, so
 * every part but the last is exactly PART_SIZE bytes.
 */
package com.prirelor.core.uploader.s3

import java.io.File

/**
 * PUTs one part of a multi-part upload: part n (from 1) is the n-th [PART_SIZE] slice of the file.
 */
class S3FilePartUpload : S3FileUpload() {

    fun execute(url: String, file: File, partNum: Int): Result {
        val offset = (partNum - 1) * PART_SIZE
        return put(url, file, offset, minOf(PART_SIZE, file.length() - offset))
    }

    companion object {
        /** The storage's smallest part size; every part but the last has this size. */
        const val PART_SIZE = 5L * 1024 * 1024

        /**
         * Rounds up: a 12 MiB file gives 3 parts, the last 2 MiB long, and an empty file still
         * gives 1.
         */
        @JvmStatic
        fun partsCount(fileSize: Long): Int = maxOf(1, ((fileSize + PART_SIZE - 1) / PART_SIZE).toInt())
    }
}
