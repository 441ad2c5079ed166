/*
 * Posts a default UpdateDateLastSeenBody through the REST API and emits the user object the server
 * returns. The Single makes its blocking Retrofit call on whatever thread subscribes to it.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Me
import com.prirelor.core.api.model.body.UpdateDateLastSeenBody
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

internal class UpdateDateLastSeen @Inject constructor(
    private val api: PrirelorApi
) {

    fun execute(): Single<Me> = Single.create { emitter ->
        try {
            val body = UpdateDateLastSeenBody()
            val response = api.updateDateLastSeen(body).execute()
            if (!response.isSuccessful) {
                // tryOnError is used instead of onError, so an error raised after the subscriber
                // has disposed is dropped instead of reaching RxJava's global error handler.
                emitter.tryOnError(Exception("Update Date Last Seen V4 call failed"))
                return@create
            }

            val scoutUser = response.body()?.data?.me
            if (scoutUser != null) {
                emitter.onSuccess(scoutUser)
            } else {
                emitter.tryOnError(Exception("Update Date Last Seen V4 call failed"))
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Update Date Last Seen V4 call failed")
            emitter.tryOnError(ex)
        }
    }
}
