/*
 * Wraps the GetScooterWelcomeContent call for a single scooter and returns its Result type
 * unchanged.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetScooterWelcomeContent
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class GetScooterWelcomeContentUseCase @Inject constructor(
    private val getScooterWelcomeContent: GetScooterWelcomeContent,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Subscription is moved to rxSchedulers.io; no mapping or error handling is added here.
     */
    fun get(scooterId: Long): Single<GetScooterWelcomeContent.Result> {
        return getScooterWelcomeContent.execute(scooterId).subscribeOn(rxSchedulers.io)
    }
}
