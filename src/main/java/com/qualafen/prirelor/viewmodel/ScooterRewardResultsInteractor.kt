/*
 * Returns a scooter's reward text by getting the use case from the Provider at call time and
 * passing its Single through unchanged.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.use.GetScooterSubmissionForAnnouncementUseCase

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Provider

class ScooterRewardResultsInteractor @Inject constructor(
    private val getScooterUseCase: Provider<GetScooterSubmissionForAnnouncementUseCase>
) {
    fun getReward(scooterId: Long): Single<String> {
        return getScooterUseCase.get().getReward(scooterId)
    }
}
