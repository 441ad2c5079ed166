/*
 * Reads a named file under the store's base directory, giving Success with its bytes or Failure
 * with FileNotFoundException when it does not exist.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File
import java.io.FileNotFoundException

internal class FileBytesReader(private val owner : FileStore, private val fileName: String) :
    () -> AbstractMarkerBase2 {

    override fun invoke(): AbstractMarkerBase2 {
        val f = File(
            owner.baseDir +
                    "/" +
                    fileName
        )

        // Only absence is turned into Failure; an error while reading an existing file is thrown
        // instead.
        return if (f.exists()) {
            Success(f.readBytes())
        } else {
            Failure(FileNotFoundException())
        }
    }

}
