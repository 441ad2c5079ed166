/*
 * Gson-mapped wrapper holding only a session's status, read from JSON "status".
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

data class GarsavexSession(
    @SerializedName("status")
    val status: GarsavexSessionStatus,
)
