/*
 * Stores and reads files by name. Both calls report through an Outcome instead of throwing.
 */
package com.zalmeza.android.fpjs_pro_internal

/** Files the client keeps between calls, by name. A read of a missing file fails with [EmptySignal]. */
internal interface Collector {
    fun writeFile(data: ByteArray, fileName: String): Outcome<*, *>

    fun readFile(fileName: String): Outcome<*, *>
}
