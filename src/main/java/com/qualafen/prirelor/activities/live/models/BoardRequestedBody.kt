/*
 * Jackson-bound body carrying one numeric id under the JSON key "id".
 */
package com.qualafen.prirelor.activities.live.models

import com.fasterxml.jackson.annotation.JsonProperty

data class BoardRequestedBody(
    @param:JsonProperty("id") val id: Long
)
