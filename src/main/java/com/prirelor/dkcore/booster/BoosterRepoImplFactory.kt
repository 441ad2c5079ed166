/*
 * Wires a BoosterRepoImpl with concrete dependencies. Config is read through a new Env. Both the
 * profile read and the answer save go through Apollo adapters built on DKApolloProvider.instance.
 */
package com.prirelor.dkcore.booster

import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.dkcore.api.calls.GetScoutProfile
import com.prirelor.dkcore.api.calls.GetScoutProfileApolloAdapterImpl
import com.prirelor.dkcore.api.calls.SaveScoutProfileAnswer
import com.prirelor.dkcore.api.calls.SaveScoutProfileAnswerApolloAdapterImpl
import com.prirelor.dkcore.env.Env
import com.prirelor.dkcore.use.GetBoosterConfigUseCaseImpl
import com.prirelor.dkcore.use.GetScoutProfileUseCaseImpl
import com.prirelor.dkcore.use.SaveScoutProfileAnswerUseCaseImpl

class BoosterRepoImplFactory {

  /**
   * Each call builds new adapters, call objects and use cases.
   */
  fun create(): BoosterRepo {
    return BoosterRepoImpl(
      getBoosterConfigUseCase = GetBoosterConfigUseCaseImpl(Env()),
      getScoutProfileUseCase = GetScoutProfileUseCaseImpl(
        GetScoutProfileApolloAdapterImpl(
          DKApolloProvider.instance
        ).let { GetScoutProfile(it) }
      ),
      saveScoutProfileAnswerUseCase = SaveScoutProfileAnswerUseCaseImpl(
        SaveScoutProfileAnswerApolloAdapterImpl(
          DKApolloProvider.instance
        ).let { SaveScoutProfileAnswer(it) }
      )
    )
  }
}
