/*
 * Exposes the scooter list held by ExpV2DefaultState as an Observable.
 */
package com.prirelor.core.use

import com.prirelor.core.db.model.Scooter
import com.prirelor.core.states.ExpV2DefaultState
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

class GetScootersUseCase @Inject constructor(
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The state object is read directly rather than injected; only the scheduler comes through the
     * constructor.
     */
    fun getAll(): Observable<List<Scooter>> =
        ExpV2DefaultState.observeScooters().subscribeOn(rxSchedulers.io)
}
