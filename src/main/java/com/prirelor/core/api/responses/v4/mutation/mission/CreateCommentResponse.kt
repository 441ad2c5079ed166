/*
 * Maps the comment-creation reply into the Data envelope, keeping only the new comment's id.
 */
package com.prirelor.core.api.responses.v4.mutation.mission

import com.prirelor.core.api.model.Data
import com.google.gson.annotations.SerializedName

class CreateCommentResponse(errors: List<Data.Error>?,
                            data: Result?) : Data<CreateCommentResponse.Result>(errors, data) {

    data class Result(
            @SerializedName("createComment")
            val commentId: CommentId? = null
    )

    /**
     * With all fields defaulted, a missing id reads as 0.
     */
    data class CommentId(
            @SerializedName("id")
            val id: Long = 0
    )
}
