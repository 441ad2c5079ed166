/*
 * Builds a RewardsViewModel around a freshly wired interactor on each create() call.
 */
package com.prirelor.dkcore.viewmodel

internal class RewardsViewModelFactory {
    fun create(): RewardsViewModel {
        return RewardsViewModel(interactor = RewardsInteractorFactory().create())
    }
}
