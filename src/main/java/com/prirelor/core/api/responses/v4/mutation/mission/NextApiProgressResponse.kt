/*
 * Holds a mutation reply with errors and a Result whose single Progression comes from the progress
 * key and stays null if that key is missing.
 */
package com.prirelor.core.api.responses.v4.mutation.mission

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Progression
import com.google.gson.annotations.SerializedName

class NextApiProgressResponse(errors: List<Data.Error>?, data: Result?) :
    Data<NextApiProgressResponse.Result>(errors, data) {

    class Result(
        @SerializedName("progress")
        var progress: Progression? = null
    )
}
