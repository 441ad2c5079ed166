/*
 * Holds a mutation reply whose Result carries two separate fields, a Progression under
 * currentProgression and a RewardLocal under rewardLocal.
 */
package com.prirelor.core.api.responses.v4.mutation.mission

import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Progression
import com.prirelor.core.db.model.RewardLocal
import com.google.gson.annotations.SerializedName

class NextApiCurrentProgressionResponse(errors: List<Data.Error>?, data: Result?) :
    Data<NextApiCurrentProgressionResponse.Result>(errors, data) {

    /**
     * Every parameter has a default, so either field stays null when its key is absent from the
     * JSON.
     */
    class Result(
        @SerializedName("currentProgression")
        var progress: Progression? = null,
        @SerializedName("rewardLocal")
        var rewardLocal: RewardLocal? = null
    )
}
