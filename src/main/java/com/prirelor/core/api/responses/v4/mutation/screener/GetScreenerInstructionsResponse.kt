/*
 * Maps a JSON reply whose payload lists screeners, each with id, name, teaser and questions; the
 * Body is handed to Data along with any errors.
 */
package com.prirelor.core.api.responses.v4.mutation.screener

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.QuestionKind
import com.google.gson.annotations.SerializedName

class GetScreenerInstructionsResponse(errors: List<Data.Error>?, data: Body?) : Data<GetScreenerInstructionsResponse.Body>(errors, data) {

  class Body(@SerializedName("screeners") val screeners: List<Screener>)

  class Screener(@SerializedName("id") val id: Long,
                 @SerializedName("name") val name: String,
                 @SerializedName("teaser") val teaser: String,
                 @SerializedName("questions") val questions: List<Question>)

  /**
   * Only the question's kind is read; Gson skips any other question fields in the JSON.
   */
  class Question(@SerializedName("kind") val kind: QuestionKind)

}
