/*
 * Maps the reply that the magic-link screen reads: a list of scooters, each with a submission
 * expiry date, minutes to complete the submission, scooter type and estimated effort. The
 * companion's create builds a one-scooter reply with no errors.
 */
package com.prirelor.core.api.responses.v4.query.scooter

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.EstimatedEffort
import com.prirelor.core.api.model.ScooterType
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.jvm.JvmStatic

class GetScooterForMagicLinkScreenResponse(errors: List<Data.Error>?, data: ScootersResponse?) : Data<GetScooterForMagicLinkScreenResponse.ScootersResponse>(errors, data) {

  data class ScootersResponse(@SerializedName("scooters") val scooters: List<Scooter>)

  data class Scooter(@SerializedName("submission") val submission: Submission,
                     @SerializedName("minutesToCompleteSubmission") val minutesToCompleteSubmission: Int,
                     @SerializedName("scooterType") val scooterType: ScooterType,
                     @SerializedName("estimatedEffort") val estimatedEffort: EstimatedEffort)

  /**
   * Only the submission's expiry date is read from the JSON.
   */
  data class Submission(@SerializedName("expiresAt") val expiresAt: Date)

  companion object {
    /**
     * JvmStatic lets Java callers invoke create on the class itself rather than through Companion.
     */
    @JvmStatic
    fun create(expiresAt: Date,
               minutesToCompleteSubmission: Int,
               scooterType: ScooterType,
               estimatedEffort: EstimatedEffort): GetScooterForMagicLinkScreenResponse {
      // Errors are null, and the list holds exactly one Scooter built from the four arguments.
      return GetScooterForMagicLinkScreenResponse(null, ScootersResponse(listOf(Scooter(Submission(expiresAt), minutesToCompleteSubmission, scooterType, estimatedEffort))))
    }

  }

}
