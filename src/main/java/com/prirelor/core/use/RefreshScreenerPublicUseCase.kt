/*
 * Loads a public screener on the io scheduler and emits it as a Single, turning every failure into
 * an error signal instead of a thrown exception.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetScreenerPublic
import com.prirelor.core.api.model.Screener
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider

class RefreshScreenerPublicUseCase @Inject constructor(private val getScreenerPublicProvider: Provider<GetScreenerPublic>,
                                                       private val rxSchedulers: RxSchedulers) {

    fun refresh(screenerId: Long): Single<Screener> {
        return Single.create<Screener> {
            try {
                val gsp = getScreenerPublicProvider.get()
                if (gsp.execute(screenerId)) {
                    val result = gsp.result
                    if (result != null) {
                        it.onSuccess(result)
                        return@create
                    }
                } else {
                    // A false execute sends an IOException; the generic error below then has no
                    // effect, because tryOnError returns false once the Single has terminated.
                    it.tryOnError(IOException(createErrorMessage(screenerId)))
                }
            } catch (e: Exception) {
                // Exceptions are only logged here and are reported through the generic Exception
                // that follows.
                Timber.e(createErrorMessage(screenerId))
            }
            // Also reached when execute succeeds but result is null.
            it.tryOnError(Exception(createErrorMessage(screenerId)))
        }.subscribeOn(rxSchedulers.io)
    }

    private fun createErrorMessage(screenerId: Long) =
            "Failed to load public screener $screenerId"
}
