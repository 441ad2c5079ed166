/*
 * Holds a reply whose Result wraps one PresignRequest read from the presignProgress key; as a data
 * class, Result compares and prints by that field.
 */
package com.prirelor.core.api.responses.v4.mutation.presign

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.PresignRequest
import com.google.gson.annotations.SerializedName

class PresignProgressResponse(errors: List<Data.Error>?, data: Result?) :
    Data<PresignProgressResponse.Result>(errors, data) {

    data class Result(
        @SerializedName("presignProgress")
        var presignRequest: PresignRequest? = null
    )
}
