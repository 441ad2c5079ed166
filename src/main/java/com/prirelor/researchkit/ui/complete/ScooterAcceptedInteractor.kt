/*
 * Fetches welcome content for a scooter id through the use case and moves delivery of its result
 * to the main scheduler, so subscribers can update views directly.
 */
package com.prirelor.researchkit.ui.complete

import com.prirelor.core.api.calls.GetScooterWelcomeContent
import com.prirelor.core.use.GetScooterWelcomeContentUseCase
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class ScooterAcceptedInteractor @Inject constructor(
    private val getScooterWelcomeContentUseCase: GetScooterWelcomeContentUseCase,
    private val rxSchedulers: RxSchedulers
) {

    fun getWelcomeContent(
        scooterId: Long
    ): Single<GetScooterWelcomeContent.Result> =
        getScooterWelcomeContentUseCase.get(scooterId)
            .observeOn(rxSchedulers.main)
}
