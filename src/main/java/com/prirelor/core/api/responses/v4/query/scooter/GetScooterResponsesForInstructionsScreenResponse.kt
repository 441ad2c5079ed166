/*
 * Gives the Data envelope a concrete result type so Gson can read the submissions list. didError
 * and getErrors come from Data, and submissions is null when the JSON omits it.
 */
package com.prirelor.core.api.responses.v4.query.scooter

import com.google.gson.annotations.SerializedName
import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Submission

/**
 * The scout's submissions to a quick task or screener, with the responses given so far.
 */
class GetScooterResponsesForInstructionsScreenResponse(
    errors: List<Data.Error>?,
    data: GetScooterResponsesForInstructionsScreenResponse.Result?
) : Data<GetScooterResponsesForInstructionsScreenResponse.Result>(errors, data) {

    data class Result(@SerializedName("submissions") val submissions: List<Submission>?)
}
