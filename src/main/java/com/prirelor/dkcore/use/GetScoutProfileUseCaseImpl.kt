/*
 * Delegates to an injectable GetScoutProfile and returns its ScoutProfile list as is, with no
 * sorting, filtering or mapping.
 */
package com.prirelor.dkcore.use

import com.prirelor.dkcore.api.calls.GetScoutProfile
import com.prirelor.kmp.app.api.api.ScoutProfileAnswersQuery

class GetScoutProfileUseCaseImpl(
    private val getScoutProfile: GetScoutProfile = GetScoutProfile(),
) : GetScoutProfileUseCase {
    override suspend operator fun invoke(): List<ScoutProfileAnswersQuery.ScoutProfile> {
        return getScoutProfile.execute()
    }
}
