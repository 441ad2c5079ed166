package com.prirelor.core.api.responses.v4.query.scooter

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Scooter
import com.google.gson.annotations.SerializedName

/**
 * Provided by an HTTP response containing an array of Scooters.
 */
class GetScooterForDetailScreenResponse(errors: List<Data.Error>?, data: Scooters?) :
    Data<GetScooterForDetailScreenResponse.Scooters>(errors, data) {

    /**
     * The list sits under the "scooters" key; it is a var, so callers may replace the list after
     * parsing.
     */
    data class Scooters (
        @SerializedName("scooters") var scooters: List<Scooter>
    )
}
