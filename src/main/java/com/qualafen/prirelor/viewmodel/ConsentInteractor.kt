/*
 * Gets a URL auth token through the injected CreateAuthTokenForUrlUseCase and marks a mission's
 * agreement as signed, returning a Completable. The token use case is injected directly, while the
 * signing use case is fetched from its Provider on each markAgreementSigned call.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.use.CreateAuthTokenForUrlUseCase
import com.prirelor.core.use.MarkMissionAgreementSignedUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class ConsentInteractor @Inject constructor(
    private val createTokenUseCase: CreateAuthTokenForUrlUseCase,
    private val markMissionAgreementSignedUseCaseProvider: Provider<MarkMissionAgreementSignedUseCase>
) {
    fun createToken(): Single<String> {
        return createTokenUseCase.create()
    }

    fun markAgreementSigned(missionId: Long): Completable {
        return markMissionAgreementSignedUseCaseProvider.get().markSigned(missionId)
    }
}
