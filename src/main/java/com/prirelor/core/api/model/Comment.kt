/*
 * Gson-mapped comment: id, body, creation time, commenter (JSON "commenter") and an own-comment
 * flag (JSON "isMine").
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Comment(
        @SerializedName("id")
        val id: Long,

        @SerializedName("body")
        val body: String,

        @SerializedName("createdAt")
        val createdAt: Date,

        @SerializedName("commenter")
        val user: AnonymousUser,

        @SerializedName("isMine")
        val mine: Boolean
) {

    /**
     * Ignores this comment's fields and formats both dates as yyyyMMdd in the default time zone,
     * so 09:00 and 23:59 on one day match.
     */
    fun isSameDay(date1: Date, date2: Date): Boolean {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
        return dateFormat.format(date1) == dateFormat.format(date2)
    }

}
