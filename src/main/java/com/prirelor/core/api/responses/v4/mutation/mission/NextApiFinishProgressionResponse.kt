/*
 * Holds a mutation reply: errors plus a Result whose progress Gson reads from the
 * finishProgression key, so the property name differs from the JSON name.
 */
package com.prirelor.core.api.responses.v4.mutation.mission

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Progression
import com.google.gson.annotations.SerializedName

class NextApiFinishProgressionResponse(errors: List<Data.Error>?, data: Result?) :
    Data<NextApiFinishProgressionResponse.Result>(errors, data) {

    class Result(
        @SerializedName("finishProgression")
        var progress: Progression? = null
    )
}
