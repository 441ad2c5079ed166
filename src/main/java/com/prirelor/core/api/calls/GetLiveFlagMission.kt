/*
 * Loads one panel through the api client and copies the fields the flag-mission screen shows into
 * Result. An empty or absent panel list fails the Single.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.ForFlagLiveMissionScreenQuery
import com.prirelor.graphql.core.api.type.RewardType
import io.reactivex.Single
import javax.inject.Inject

class GetLiveFlagMission @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    data class Result(
        val name: String,
        val billboardUrl: String,
        val reward: String,
        val rewardType: RewardType
    )

    /**
     * The panel's name, billboard and reward for the flag-mission screen.
     */
    fun execute(panelId: Long): Single<Result> =
        apollo.api.query(ForFlagLiveMissionScreenQuery(panelId.toString()))
            .rxSingle(rxSchedulers.io)
            .map { response ->
                val panel = response.dataAssertNoErrors().panels?.firstOrNull()
                    ?: throw Exception("Failed to load flagged mission data!")
                /**
                 * A missing billboard or reward becomes an empty string, so callers test for
                 * emptiness, not null. The name and rewardType are taken as they come.
                 */
                Result(panel.name, panel.billboardUrl ?: "", panel.reward ?: "", panel.rewardType)
            }
}
