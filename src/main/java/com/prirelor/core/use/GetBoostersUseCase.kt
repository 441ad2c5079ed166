/*
 * Wraps the booster repository's list in a Single whose subscription runs on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.boosters.BoosterRepo
import com.prirelor.core.boosters.model.Booster
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class GetBoostersUseCase @Inject constructor(
    private val boosterRepo: BoosterRepo,
    private val rxSchedulers: RxSchedulers
) {
    fun getBoosters(): Single<List<Booster>> {
        // Only subscribeOn is applied, so the caller decides which thread observes the results.
        return boosterRepo.boosters
            .subscribeOn(rxSchedulers.io)
    }
}
