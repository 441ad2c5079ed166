/*
 * Holds one stored answer to a question with its location, media and track details, and turns the
 * raw answer text into a list of values. hasMedia and missingMedia read the media fields, while
 * convertToJsonArray picks an empty list, a JSON-decoded list or a one-item list by inspecting the
 * answer string.
 */
package com.prirelor.core.db.model

import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.api.model.OptionGrouping
import com.prirelor.core.api.model.OptionGroupingInput
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.utils.JSONConverter
import java.util.TimeZone

/** Response Answer */
data class Answer(
  var id: Long = 0L,
  var missionableId: Long = 0,
  var missionableType: String = "",
  var questionId: Long = 0,
  var sessionId: Long = 0,
  var answer: String? = null,
  var questionKind: QuestionKind = QuestionKind.Checkpoint,
  var question: String? = null,
  var mediaType: Int = 0,
  var latitude: Double = 0.0,
  var longitude: Double = 0.0,
  var timeZone: String? = TimeZone.getDefault().id,
  var finished: Boolean = false,
  var mediaUri: String? = null,
  var coverUri: String? = null,
  var filePath: String? = null,
  var customChoice: Boolean = false,
  var profileValue: String? = null,
  var mediaIsCopy: Boolean = true,
  var optionGroupings: List<OptionGrouping>? = null,
  var optionGroupingInputs: List<OptionGroupingInput>? = null,
  var tracks: List<TrackInfo>? = null,
  var responseId: Long = 0
) {
  companion object {
    const val MEDIA_NONE = 0
    const val MEDIA_PICTURE = 1
    const val MEDIA_VIDEO = 2

    const val TYPE_MISSION = "mission"
    const val TYPE_SCREENER = "screener"
    const val TYPE_SCOOTER = "scooter"
  }

  data class TrackInfo(
    val trackType: InquiryTrackType,
    val filePath: String,
    val startTime: Long
  )

  /**
   * Only MEDIA_NONE counts as no media, so any other mediaType value makes this true.
   */
  fun hasMedia(): Boolean {
    return mediaType != MEDIA_NONE
  }

  fun missingMedia(): Boolean {
    // True if any of the three is null; empty strings count as present.
    return answer == null || mediaUri == null || coverUri == null
  }

  fun convertToJsonArray(): List<String> {
    // Checkpoint questions yield an empty list whatever the answer holds.
    if (questionKind == QuestionKind.Checkpoint) {
      return emptyList()
    }

    return when {
      answer == null -> emptyList()
      answer!!.isEmpty() -> emptyList()
      answer == "[]" -> emptyList()
      // For example, ["a","b"] is JSON-decoded, while [1,2] does not start with [" and is returned
      // whole as listOf("[1,2]").
      answer!!.startsWith("[\"") && answer!!.endsWith("\"]") -> JSONConverter.convertJSONToList(answer!!)
      else -> listOf(answer!!)
    }
  }
}
