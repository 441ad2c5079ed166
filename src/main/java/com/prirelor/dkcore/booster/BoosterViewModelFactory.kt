/*
 * Builds a BoosterViewModel whose questionnaire uses a repository made by BoosterRepoImplFactory.
 */
package com.prirelor.dkcore.booster

class BoosterViewModelFactory {
    fun create(): BoosterViewModel {
        return BoosterViewModel(
            BoosterQuestionnaireImpl(
                boosterRepo = BoosterRepoImplFactory().create()
            )
        )
    }
}
