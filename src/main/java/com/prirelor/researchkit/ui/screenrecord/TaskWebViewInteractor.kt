/*
 * Exposes one call that gets a new use case from its Provider on each request and returns its auth
 * token Single.
 */
package com.prirelor.researchkit.ui.screenrecord

import com.prirelor.core.use.CreateAuthTokenForUrlUseCase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

internal class TaskWebViewInteractor @Inject constructor(
    private val getAuthTokenForUrlUseCase: Provider<CreateAuthTokenForUrlUseCase>
) {
    fun getAuthToken(): Single<String> = getAuthTokenForUrlUseCase.get().create()
}
