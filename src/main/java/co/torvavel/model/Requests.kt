/*
 * Models the identity and outcome of a request, and the callbacks that deliver the outcome once
 * the request completes.
 */
package co.torvavel.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Names one request made to the call client; the request-completed event carries it back.
 */
@Serializable
data class RequestId(val id: Long)

@Serializable
data class RequestError(val msg: String)

/**
 * The outcome of a request: an error, or none when it succeeded.
 */
open class RequestResult(val error: RequestError?) {
    /**
     * Only the error decides this. A RequestResultWithData with both error and success null still
     * counts as a success.
     */
    val isError: Boolean get() = error != null
}

/**
 * The outcome of a request that answers with data, such as joining a call.
 */
class RequestResultWithData(error: RequestError?, val success: JsonElement?) : RequestResult(error)

fun interface RequestListener {
    fun onRequestResult(result: RequestResult)
}

fun interface RequestListenerWithData {
    fun onRequestResult(result: RequestResultWithData)
}
