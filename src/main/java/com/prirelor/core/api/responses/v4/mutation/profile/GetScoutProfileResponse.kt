/*
 * Carries the scout profile answers returned in the Data envelope under "scoutProfile". The
 * companion factories build either outcome directly: a success with answers and no errors, or a
 * failure with errors and no payload.
 */
package com.prirelor.core.api.responses.v4.mutation.profile

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.ScoutProfileAnswer
import com.google.gson.annotations.SerializedName

class GetScoutProfileResponse(errors: List<Data.Error>?,
                              data: ScoutProfileResponse?) : Data<GetScoutProfileResponse.ScoutProfileResponse>(errors, data) {

    /**
     * A plain class rather than a data class, so it has no generated equals or toString.
     */
    class ScoutProfileResponse(@SerializedName("scoutProfile")
                               var scoutProfile: List<ScoutProfileAnswer>)

    companion object {
        fun createSuccess(scoutProfile: List<ScoutProfileAnswer>): GetScoutProfileResponse {
            return GetScoutProfileResponse(errors = null, data = ScoutProfileResponse(scoutProfile))
        }

        fun createFailure(errors: List<Data.Error>): GetScoutProfileResponse {
            return GetScoutProfileResponse(errors = errors, data = null)
        }
    }
}
