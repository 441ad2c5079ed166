package com.prirelor.researchkit.ui.verification

import com.prirelor.core.api.calls.CheckForIDVerificationRequirement
import com.prirelor.core.use.CreateAuthTokenForUrlUseCase
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

/**
 * Manages actions required to determine whether a user has verified their ID.
 */
class IDVerificationInteractor @Inject constructor(
    private val checkForIDVerificationRequirement: CheckForIDVerificationRequirement,
    private val createAuthTokenForUrlUseCase: CreateAuthTokenForUrlUseCase,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * Checks if a ID verification is required and what state it is currently in.
     *
     * @return A [Single] that will emit the result [CheckForIDVerificationRequirement.Result].
     */
    fun checkForIDVerificationRequirement(
        scooterId: Long
    ): Single<CheckForIDVerificationRequirement.Result> {
        // Runs the check on the io scheduler; callers choose where to observe the result.
        return checkForIDVerificationRequirement.execute(scooterId)
                .subscribeOn(rxSchedulers.io)
    }

    /**
     * Creates an auth token required to log into the TOS site.
     */
    fun createAuthTokenForUrl(): Single<String> {
        // The token request also runs on the io scheduler and emits the raw token string.
        return createAuthTokenForUrlUseCase.create()
            .subscribeOn(rxSchedulers.io)
    }
}
