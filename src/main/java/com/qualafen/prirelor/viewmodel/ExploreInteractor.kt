/*
 * Gathers the current user, the screener and scooter lists from their use cases, and a
 * verification banner event behind one injectable class. The lists come back as the use cases' own
 * streams, with no scheduler applied here.
 */
package com.qualafen.prirelor.viewmodel

import com.datadog.android.log.Logger
import com.prirelor.core.api.model.Me
import com.prirelor.core.db.model.Scooter
import com.prirelor.core.db.model.Screener
import com.prirelor.core.use.GetScootersUseCase
import com.prirelor.core.use.GetScreenersUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.researchkit.ui.verification.VerificationEventsProcessor
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * The use cases are injected as Providers and resolved inside each call, so neither is built until
 * its first request.
 */
class ExploreInteractor @Inject constructor(
    private val getScreenersUseCase: Provider<GetScreenersUseCase>,
    private val getScootersUseCase: Provider<GetScootersUseCase>,
    @Named("logger-metrics") val metricsLogger: Logger,
    private val userManager: UserManager,
    private val verificationEventsProcessor: VerificationEventsProcessor,
) {
    /**
     * Null while signed out.
     */
    fun getMe(): Me? = userManager.me

    /**
     * Each call asks the provider again and returns the use case's stream as it is.
     */
    fun getScreeners(): Observable<List<Screener>> = getScreenersUseCase.get().getAll()

    fun getScooters(): Observable<List<Scooter>> = getScootersUseCase.get().getAll()

    /**
     * Forwards the event only; no result is returned to the caller.
     */
    fun logVerificationBannerSeen() = verificationEventsProcessor.verificationBannerSeen()
}
