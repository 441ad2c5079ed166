package com.prirelor.core.utils

import android.net.Uri

object MagicLinkUtils {
    private const val QUERY_PARAM_MAGIC_LINK = "ml"

    /**
     * Creates and returns a new url, with the current auth token appended
     * as a query param.
     */
    fun appendAuthTokenToUrl(url: String, token: String): String {
        // Appends rather than replaces, so a URL already carrying an "ml" parameter ends up with
        // two.
        return Uri.parse(url).buildUpon()
            .appendQueryParameter(QUERY_PARAM_MAGIC_LINK, token)
            .toString()
    }
}
