/*
 * Sends a whole file, or one byte range of it, as a single HTTP PUT to a URL and reports success,
 * expiry or failure as a Result. put wraps the range in a counting body, so every outcome, even a
 * thrown error, reports how many bytes were streamed. Subclasses call put to send slices of a
 * file. All instances share one OkHttp client.
 */
package com.prirelor.core.uploader.s3

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer
import okio.source
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * PUTs a whole file to a presigned URL.
 */
open class S3FileUpload @Inject constructor() {

    fun execute(url: String, file: File): Result = put(url, file, 0, file.length())

    /**
     * The range is given in bytes. If the file ends before offset plus length, the copy simply
     * stops early.
     */
    protected fun put(url: String, file: File, offset: Long, length: Long): Result {
        val body = CountingBody(file, offset, length)
        val request = Request.Builder().url(url).put(body).build()
        return try {
            client.newCall(request).execute().use { response ->
                when {
                    // The ETag is null when the response has no such header.
                    response.isSuccessful -> Result(true, bytesSent = body.sent, etag = response.header("ETag"))
                    // The presigned URL is no longer valid; a new one must be asked for.
                    response.code == 403 && response.body?.string().orEmpty().contains("expired", true) ->
                        Result(false, isExpired = true, bytesSent = body.sent)
                    else -> Result(false, bytesSent = body.sent)
                }
            }
        } catch (e: Exception) {
            // Network errors, timeouts and file read failures all end here, and bytesSent still
            // counts what was streamed before the failure.
            Timber.e(e, "Upload to storage failed")
            Result(false, bytesSent = body.sent)
        }
    }

    private class CountingBody(val file: File, val offset: Long, val length: Long) : RequestBody() {
        var sent = 0L

        override fun contentType(): MediaType? = null

        override fun contentLength() = length

        /**
         * Each call opens a fresh stream and skips to offset, so a repeated write sends the range
         * from its start again.
         */
        override fun writeTo(sink: BufferedSink) {
            file.inputStream().source().buffer().use { source ->
                source.skip(offset)
                var left = length
                while (left > 0) {
                    // Each read asks for at most SEGMENT bytes and never more than is left, so
                    // with 20000 bytes left the reads are 8192, 8192 and 3616. An early end of
                    // stream stops the loop short.
                    val read = source.read(sink.buffer, minOf(left, SEGMENT))
                    if (read == -1L) break
                    // Full buffered segments are pushed to the network as they fill, so the whole
                    // range is never held in memory.
                    sink.emitCompleteSegments()
                    left -= read
                    sent += read
                }
            }
        }
    }

    companion object {
        private const val SEGMENT = 8192L

        /**
         * This one client is shared by every instance, with two-minute read and write timeouts to
         * allow for large bodies.
         */
        private val client = OkHttpClient.Builder()
            .writeTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .build()
    }
}
