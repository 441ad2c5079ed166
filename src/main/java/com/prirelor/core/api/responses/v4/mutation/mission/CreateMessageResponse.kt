/*
 * Maps the reply to messaging researchers into the Data envelope; the "messageResearchers" object
 * becomes a Message, left null when absent.
 */
package com.prirelor.core.api.responses.v4.mutation.mission

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Message
import com.google.gson.annotations.SerializedName

class CreateMessageResponse(errors: List<Data.Error>?,
                            data: Result?) : Data<CreateMessageResponse.Result>(errors, data) {

    data class Result(
            @SerializedName("messageResearchers")
            var message: Message? = null
    )

}
