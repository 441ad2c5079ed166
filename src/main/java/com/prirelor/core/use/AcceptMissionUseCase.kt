/*
 * Wraps the blocking accept-mission call in a Completable that subscribes on the io scheduler and
 * fails with an exception naming the mission id when the call returns false.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.AcceptMission
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class AcceptMissionUseCase @Inject constructor(
    private val acceptMissionProvider: Provider<AcceptMission>,
    private val rxSchedulers: RxSchedulers
) {

    fun accept(missionId: Long): Completable {
        return Completable.create { emitter ->
            if (acceptMissionProvider.get().execute(true, missionId)) {
                emitter.onComplete()
                return@create
            }

            // tryOnError keeps the error away from the global RxJava handler if the subscriber has
            // already disposed.
            emitter.tryOnError(Exception("Failed to accept mission: $missionId"))
        }.subscribeOn(rxSchedulers.io)
    }
}
