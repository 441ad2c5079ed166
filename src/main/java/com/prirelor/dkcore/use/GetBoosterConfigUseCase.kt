/*
 * Declares the suspendable contract for loading the booster list.
 */
package com.prirelor.dkcore.use

import com.prirelor.dkcore.model.boosters.Booster

interface GetBoosterConfigUseCase {
    suspend operator fun invoke(): List<Booster>
}
