/*
 * A singleton returning one fixed method name; the private constructor keeps instance unique.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The HTTP method of the requests that carry a body. */
internal class PostMethodNames private constructor() {
    fun value(): String = "POST"

    companion object {
        @JvmField
        val instance = PostMethodNames()
    }
}
