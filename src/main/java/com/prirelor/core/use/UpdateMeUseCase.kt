/*
 * Sends a Me update through a fresh UpdateMe call and emits the returned Me as a Single on the io
 * scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.UpdateMe
import com.prirelor.core.api.model.Me
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

/**
 * Calls to update the Me
 */
class UpdateMeUseCase @Inject constructor(
    private val updateMeProvider: Provider<UpdateMe>,
    private val rxSchedulers: RxSchedulers
) {

    fun update(me: Me): Single<Me> {
        return Single.create<Me> { emitter ->
            val updateMe = updateMeProvider.get()
            // A false return makes the Single error; on true, result must be non-null or the !!
            // throws inside create.
            if (updateMe.execute(me)) {
                val result = updateMe.result!!
                emitter.onSuccess(result)
                return@create
            } else {
                emitter.tryOnError(Exception("Failed to update me"))
            }
        }.subscribeOn(rxSchedulers.io)
    }
}
