/*
 * Reads a whole asset into a String; use closes the reader even when reading throws.
 */
package com.prirelor.core.utils

import android.content.Context
import java.io.IOException

object StreamUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun getStringFromAsset(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
