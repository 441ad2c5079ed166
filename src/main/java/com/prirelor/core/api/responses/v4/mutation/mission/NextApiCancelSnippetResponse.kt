/*
 * Holds a mutation reply: an error list and a Result are passed up to Data, and Gson reads the
 * snippet from the cancelSnippet key.
 */
package com.prirelor.core.api.responses.v4.mutation.mission

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Snippet
import com.google.gson.annotations.SerializedName

class NextApiCancelSnippetResponse(errors: List<Data.Error>?, data: Result?) :
    Data<NextApiCancelSnippetResponse.Result>(errors, data) {

    class Result(
        @SerializedName("cancelSnippet")
        var snippet: Snippet? = null
    )
}
