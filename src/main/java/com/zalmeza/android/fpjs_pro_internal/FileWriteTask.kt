/*
 * Writes a byte array to a named file under the store's base directory. It first creates the
 * directory tree and the file when they are missing.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

internal class FileWriteTask(private val directory: FileStore, private val fileName: String, private val content: ByteArray) : Function0<Unit> {
    override fun invoke() {
        directory.baseDir.apply {
            File(this).apply {
                if (!exists()) {
                    mkdirs()
                }
            }
        }
        // writeBytes replaces any existing content of the file rather than appending to it.
        File("${directory.baseDir}/$fileName").apply {
            if (!exists()) {
                createNewFile()
            }
        }.writeBytes(content)
    }
}
