package com.garsavex.sdk.internal.network

import com.garsavex.sdk.internal.ErrorBody
import java.io.IOException
import okhttp3.Headers

/**
 * Outcome of an Api-call: either the response body or the kind of failure that occurred
 */
sealed class ApiResult<out T> {
  data class Success<T>(val body: T) : ApiResult<T>()
  /**
   * Non-2xx response; errorBody is null when the error payload is absent or could not be parsed.
   */
  data class RequestFailure(val code: Int, val headers: Headers, val errorBody: ErrorBody?) : ApiResult<Nothing>()
  /**
   * I/O failure such as no connection or timeout, kept apart from other exceptions.
   */
  data class NetworkFailure(val throwable: IOException) : ApiResult<Nothing>()
  data class UnknownFailure(val throwable: Throwable) : ApiResult<Nothing>()
}
