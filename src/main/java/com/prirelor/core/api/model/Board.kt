/*
 * Gson-mapped board: a numeric id and the list of stims under "stims".
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

data class Board(@SerializedName("id")
                 val id: Long,
                 @SerializedName("stims")
                 val stims: List<Stim>)
