/*
 * Holds one content URI string as a compile-time constant for queries.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The services' settings provider that [AndroidIdReader] queries. */
internal object AndroidIdUri {
    const val uri = "content://com.google.android.gsf.gservices"
}
