/*
 * Builds the Gson-serialized form of one stored Answer: create copies the answer's fields one for
 * one, except the answer text, which convertAnswersToArray turns into a list of strings.
 */
package com.prirelor.core.api.model

import com.prirelor.core.db.model.Answer
import com.prirelor.core.utils.JSONConverter
import com.google.gson.annotations.SerializedName

data class ResponseInput(
  @SerializedName("answers")
  val answers: List<String>,
  @SerializedName("questionId")
  val questionId: Long,
  @SerializedName("latitude")
  val latitude: Double,
  @SerializedName("longitude")
  val longitude: Double,
  @SerializedName("timeZone")
  val timeZone: String?,
  @SerializedName("profileValue")
  val profileValue: String?,
  @SerializedName("optionGroupings")
  val optionGroupings: List<OptionGroupingInput>?
) {

  companion object {
    @JvmStatic
    fun create(answer: Answer): ResponseInput {
      return ResponseInput(
        convertAnswersToArray(answer),
        answer.questionId,
        answer.latitude,
        answer.longitude,
        answer.timeZone,
        answer.profileValue,
        answer.optionGroupingInputs
      )
    }

    private fun convertAnswersToArray(answer: Answer): List<String> {
      // Checkpoint questions send no answer values, so the list is empty whatever text is stored.
      if (answer.questionKind == QuestionKind.Checkpoint) {
        return emptyList()
      }

      val answerValue = answer.answer ?: return emptyList()
      if (answerValue.isEmpty()) {
        return emptyList()
      }

      // A JSON array of strings is split into its elements, any other value is a single answer
      return if (answerValue.startsWith("[\"") && answerValue.endsWith("\"]")) {
        // For example, ["a","b"] starts with [" and ends with "], so it is handed to
        // JSONConverter.convertJSONToList.
        JSONConverter.convertJSONToList(answerValue)
      } else if (answerValue != "[]") {
        // Any other non-empty text, such as yes or [1,2], becomes a one-element list; only the
        // exact text [] gives an empty list.
        return listOf(answerValue)
      } else emptyList()
    }
  }
}
