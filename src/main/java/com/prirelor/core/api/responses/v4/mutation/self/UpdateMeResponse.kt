/*
 * Holds a mutation reply whose payload type is named Self rather than Result, with its me field
 * read from the updateSelf key.
 */
package com.prirelor.core.api.responses.v4.mutation.self

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Me
import com.google.gson.annotations.SerializedName

class UpdateMeResponse(errors: List<Data.Error>?, data: UpdateMeResponse.Self?) : Data<UpdateMeResponse.Self>(errors, data) {

    class Self(
        @SerializedName("updateSelf")
        var me: Me? = null
    )
}
