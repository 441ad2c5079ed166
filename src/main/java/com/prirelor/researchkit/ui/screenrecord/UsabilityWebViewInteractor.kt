/*
 * Each read of authToken gets a new use case instance from the provider and returns a new token
 * Single.
 */
package com.prirelor.researchkit.ui.screenrecord

import com.prirelor.core.use.CreateAuthTokenForUrlUseCase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class UsabilityWebViewInteractor @Inject constructor(
  private val getAuthTokenForUrlUseCase: Provider<CreateAuthTokenForUrlUseCase>
) {
  val authToken: Single<String>
    get() = getAuthTokenForUrlUseCase.get().create()
}
