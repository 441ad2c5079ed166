/*
 * Forwards booster requests to a BoosterRepo, which defaults to BoosterRepoImpl.
 */
package com.prirelor.dkcore.use

import com.prirelor.dkcore.booster.BoosterRepo
import com.prirelor.dkcore.booster.BoosterRepoImpl
import com.prirelor.dkcore.model.boosters.Booster

class GetBoostersUseCase(
    private val boosterRepo: BoosterRepo = BoosterRepoImpl()
) {

    /**
     * Returns whatever the repository yields, unchanged and unfiltered.
     */
    suspend fun getBoosters(): List<Booster> {
        return boosterRepo.getBoosters()
    }
}
