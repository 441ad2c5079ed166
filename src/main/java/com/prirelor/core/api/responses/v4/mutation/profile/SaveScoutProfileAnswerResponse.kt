/*
 * Maps the reply to saving a scout profile answer into the Data envelope as a list of strings,
 * nested under "scoutProfileAnswer" then "responses". The companion factories build success
 * (payload, no errors) or failure (errors, no payload) instances directly.
 */
package com.prirelor.core.api.responses.v4.mutation.profile

import com.prirelor.core.api.model.Data
import com.google.gson.annotations.SerializedName

class SaveScoutProfileAnswerResponse(errors: List<Data.Error>?,
                                     data: ScoutProfileAnswerResponse?) :
    Data<SaveScoutProfileAnswerResponse.ScoutProfileAnswerResponse>(errors, data) {

    data class ScoutProfileAnswerResponse(@SerializedName("scoutProfileAnswer")
                                          var responses: ScoutProfileAnswers)

    data class ScoutProfileAnswers(@SerializedName("responses")
                                          var scoutProfile: List<String>)

    companion object {

        /**
         * Wraps answers in both nesting levels so the object has the same shape Gson builds from
         * the JSON.
         */
        fun createSuccess(answers: List<String>): SaveScoutProfileAnswerResponse {
            return SaveScoutProfileAnswerResponse(errors = null,
                data = ScoutProfileAnswerResponse(ScoutProfileAnswers(answers)))
        }

        fun createFailure(errors: List<Data.Error>): SaveScoutProfileAnswerResponse {
            return SaveScoutProfileAnswerResponse(errors = errors, data = null)
        }
    }
}
