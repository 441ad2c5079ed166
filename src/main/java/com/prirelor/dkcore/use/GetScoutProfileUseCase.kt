/*
 * Contract for loading scout profile entries from ScoutProfileAnswersQuery.
 */
package com.prirelor.dkcore.use

import com.prirelor.kmp.app.api.api.ScoutProfileAnswersQuery

interface GetScoutProfileUseCase {
    suspend operator fun invoke(): List<ScoutProfileAnswersQuery.ScoutProfile>
}
