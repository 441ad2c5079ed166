/*
 * Small file helpers; createDirectoryIfNeeded throws instead of returning false when the directory
 * still cannot be made.
 */
package com.prirelor.camerakit

import java.io.File

internal object Utils {
    /** Creates [dir] and any missing parents; an existing directory is left as it is. */
    fun createDirectoryIfNeeded(dir: File) {
        if (!dir.isDirectory && !dir.mkdirs()) {
            throw IllegalStateException("Could not create $dir")
        }
    }
}
