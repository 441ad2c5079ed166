/*
 * Gson-mapped commenter identity: an avatar and a display name, read from same-named JSON keys.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

data class AnonymousUser(
        @SerializedName("avatar")
        val avatar: Avatar,

        @SerializedName("name")
        val name: String
)
