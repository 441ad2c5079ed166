/*
 * Counts the items in each list that GetScootersUseCase.getAll emits.
 */
package com.qualafen.prirelor.use

import com.prirelor.core.use.GetScootersUseCase
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

/**
 * The number of express tasks (scooters) open to the user, for the home badge.
 */
class GetExpressMRCountUseCase @Inject constructor(
    private val getScootersUseCaseProvider: Provider<GetScootersUseCase>,
) {
    /**
     * Each read of the property takes a use case from the provider and builds a new stream,
     * mapping every emitted list to its size.
     */
    val expressMRCount: Observable<Int>
        get() = getScootersUseCaseProvider.get().getAll().map { it.size }
}
