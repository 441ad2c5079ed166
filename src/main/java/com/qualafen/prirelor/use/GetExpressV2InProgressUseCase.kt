/*
 * Exposes the in-progress express submissions from ExpV2DefaultState as a stream, subscribed on
 * the io scheduler so upstream work starts off the caller's thread.
 */
package com.qualafen.prirelor.use

import com.prirelor.core.states.ExpV2DefaultState
import com.prirelor.core.utils.RxSchedulers

import io.reactivex.Observable

import javax.inject.Inject

class GetExpressV2InProgressUseCase @Inject constructor(
    private val rxSchedulers: RxSchedulers,
) {
    fun getExpressV2InProgress(): Observable<List<ExpV2DefaultState.Submission>> {
        return ExpV2DefaultState
            .observeSubmissions()
            .subscribeOn(rxSchedulers.io)
    }

}
