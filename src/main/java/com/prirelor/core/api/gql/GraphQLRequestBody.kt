/*
 * Acts as an OkHttp request body that encodes its JSON payload once and then writes the same bytes
 * on every call. It also carries the GraphQL operation name next to the payload.
 */
package com.prirelor.core.api.gql

import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class GraphQLRequestBody(
    private val contentType: MediaType?,
    content: String,
    val operationName: String
) : RequestBody() {

    // content is encoded as UTF-8 bytes up front
    private val content: ByteArray = content.toByteArray(Charset.forName("UTF-8"))

    override fun contentType(): MediaType? {
        return contentType
    }

    /**
     * The length is the UTF-8 byte count, not the character count; for example, "é" counts as 2.
     */
    override fun contentLength(): Long {
        return content.size.toLong()
    }

    override fun writeTo(sink: BufferedSink) {
        sink.write(content, 0, content.size)
    }

    companion object {
        /**
         * toMediaTypeOrNull returns null for a malformed string, in which case the body would
         * carry no content type.
         */
        private var MEDIA_TYPE: String = "application/json"

        @JvmStatic
        fun createRequestBody(payload: String, operationName: String): GraphQLRequestBody {
            return GraphQLRequestBody(
                    MEDIA_TYPE.toMediaTypeOrNull(),
                    payload,
                    operationName
            )
        }
    }
}
