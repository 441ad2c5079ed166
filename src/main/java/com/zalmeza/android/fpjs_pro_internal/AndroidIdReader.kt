/*
 * Reads a numeric value from the content provider at the URI held by AndroidIdUri and returns it
 * as hex text. It returns null when the cursor is missing or empty, has fewer than two columns,
 * holds a non-numeric value, or when any exception is thrown.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.Uri

internal class AndroidIdReader(private val holder: ContentResolverHolder3) : Function0<String?> {

    override fun invoke(): String? = try {
        var androidId: String? = null
        val uri = Uri.parse(AndroidIdUri.uri)
        val projection = arrayOf("android_id")
        // The single-element array is passed in the selection-arguments slot, and the projection
        // argument is null.
        val cursor = holder.contentResolver.query(uri, null, null, projection, null)
        if (cursor != null && cursor.moveToFirst()) {
            val length = cursor.columnCount
            if (length < 2) {
                Unit.apply { cursor.close() }
            } else {
                try {
                    // Column 1 is read as a decimal long and rewritten in hex, so "255" becomes
                    // "ff"; a NumberFormatException leaves androidId null.
                    androidId = java.lang.Long.toHexString(java.lang.Long.parseLong(cursor.getString(1)))
                    cursor.close()
                } catch (e: NumberFormatException) {
                    cursor.close()
                }
            }
        } else {
            Unit.apply { cursor?.close() }
        }
        androidId
    } catch (e: Exception) {
        null
    }
}
