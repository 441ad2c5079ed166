/*
 * Models a query response whose payload holds lists of submissions and scooters, passing errors
 * and data to the Data base class. Gson fills each field from the JSON key named in its
 * SerializedName annotation. The companion factory builds a successful response directly, without
 * parsing JSON.
 */
package com.prirelor.core.api.responses.v4.query.scooter

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.ScooterPlatform
import com.google.gson.annotations.SerializedName

class GetSubsequentScooterInformationResponse(
        errors: List<Data.Error>?,
        data: GetSubsequentScooterInformationResponse.QueryResponse?
) : Data<GetSubsequentScooterInformationResponse.QueryResponse>(errors, data) {

    data class Submission(@SerializedName("id") val id: Long)

    data class Scooter(@SerializedName("platform") val platform: ScooterPlatform)

    /**
     * Both lists are declared non-null, but Gson fills fields reflectively, so a missing JSON key
     * can still leave them null at runtime.
     */
    data class QueryResponse(@SerializedName("submissions") val submissions: List<Submission>,
                             @SerializedName("scooters") val scooters: List<Scooter>)

    companion object {

        /**
         * Builds a response holding a single submission and a single scooter with the given platform.
         */
        @JvmStatic
        fun create(id: Long, scooterPlatform: ScooterPlatform): GetSubsequentScooterInformationResponse {
            val submission = Submission(id)
            val scooter = Scooter(scooterPlatform)

            val queryResponse = QueryResponse(listOf(submission), listOf(scooter))

            // Errors are passed as null, so the result carries only data.
            return GetSubsequentScooterInformationResponse(null, queryResponse)
        }

    }

}
