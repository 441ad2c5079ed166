/*
 * A suspending invoke operator lets callers save one question key's string responses by calling
 * the object directly.
 */
package com.prirelor.dkcore.use

interface SaveScoutProfileAnswerUseCase {
    suspend operator fun invoke(
        questionKey: String,
        responses: List<String>
    )
}
