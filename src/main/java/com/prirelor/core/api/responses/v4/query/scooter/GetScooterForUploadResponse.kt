/*
 * Maps a scooters query reply, keeping only each scooter's name from the scooters array.
 */
package com.prirelor.core.api.responses.v4.query.scooter

import com.prirelor.core.api.model.Data
import com.google.gson.annotations.SerializedName

class GetScooterForUploadResponse(errors: List<Data.Error>?, data: Scooters?) : Data<GetScooterForUploadResponse.Scooters>(errors, data) {

  data class Scooters(@SerializedName("scooters") var scooters: List<Scooter>)

  data class Scooter(@SerializedName("name") val name: String)
}
