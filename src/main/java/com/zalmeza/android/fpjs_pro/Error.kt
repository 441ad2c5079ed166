package com.zalmeza.android.fpjs_pro

/** Why a request for the visitor id failed. */
abstract class Error(val requestId: String?, val description: String?)

/** The call took longer than its timeout. */
class ClientTimeout : Error(null, "Client timeout")

/** The service could not be reached or gave no answer. */
class NetworkError @JvmOverloads constructor(description: String? = "Network error") : Error(null, description)

/** Anything else; the service's own error messages come as this too. */
class UnknownError @JvmOverloads constructor(requestId: String? = null, message: String? = null) : Error(requestId, message)
