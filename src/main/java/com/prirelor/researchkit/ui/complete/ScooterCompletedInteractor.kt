/*
 * Loads a scooter's detail data by id through a use case resolved from its Provider on every call.
 * The Single is returned as the use case builds it, with no observeOn step.
 */
package com.prirelor.researchkit.ui.complete

import com.prirelor.core.use.GetScooterForDetailScreenUseCase
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class ScooterCompletedInteractor @Inject constructor(
    private val getScooterForDetailScreenUseCaseProvider: Provider<GetScooterForDetailScreenUseCase>,
    private val rxSchedulers: RxSchedulers
) {

    fun getScooter(scooterId: Long): Single<GetScooterForDetailScreenUseCase.Result> =
        getScooterForDetailScreenUseCaseProvider.get().get(scooterId)
}
