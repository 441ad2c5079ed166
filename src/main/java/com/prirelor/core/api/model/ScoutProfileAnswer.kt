/*
 * Gson-mapped answer: JSON "questionKey" becomes key, alongside its response strings.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

data class ScoutProfileAnswer(

    @SerializedName("questionKey")
    val key: String,
    @SerializedName("responses")
    val responses: List<String>
)
