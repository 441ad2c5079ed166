package com.prirelor.core.api.model

/**
 * Envelope of a backend response: the operation's data, or the errors it failed with.
 */
open class Data<T>(val errors: List<Error>?, val data: T?) {

    constructor() : this(null, null)

    fun didError(): Boolean = !errors.isNullOrEmpty()

    override fun toString(): String = "Data{errors=$errors, data=$data}"

    class Error(val message: String?, val status: Int?) {
        override fun toString(): String = "Error{message=$message, status=$status}"
    }
}
