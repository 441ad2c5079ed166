/*
 * Contract for loading every booster and saving one question's answer list.
 */
package com.prirelor.dkcore.booster

import com.prirelor.dkcore.model.boosters.Booster

interface BoosterRepo {
  suspend fun getBoosters(): List<Booster>
  suspend fun saveAnswer(id: String, answer: List<String>)
}
