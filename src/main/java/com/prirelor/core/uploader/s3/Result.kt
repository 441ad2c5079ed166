package com.prirelor.core.uploader.s3

/**
 * The outcome of sending a file, or a part of it, to a presigned storage URL.
 */
class Result(
    val isSuccess: Boolean,
    val isExpired: Boolean = false,
    val bytesSent: Long = 0,
    val etag: String? = null,
)
