/*
 * Holds a reply carrying up to two presign requests, one under presignPicture and one under
 * presignVideo; because Result is a data class, equality compares both fields.
 */
package com.prirelor.core.api.responses.v4.mutation.presign

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.PresignRequest
import com.google.gson.annotations.SerializedName

class PresignMediaResponse(errors: List<Data.Error>?, data: Result?) : Data<PresignMediaResponse.Result>(errors, data) {

    data class Result(
        @SerializedName("presignPicture")
        var presignPicture: PresignRequest? = null,
        @SerializedName("presignVideo")
        var presignVideo: PresignRequest? = null
    )
}
