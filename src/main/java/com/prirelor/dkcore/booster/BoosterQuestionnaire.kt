/*
 * Contract for stepping through one booster's questions: initialise by booster id, then save
 * answers or skip.
 */
package com.prirelor.dkcore.booster

import com.prirelor.dkcore.model.boosters.Question

interface BoosterQuestionnaire {
  suspend fun init(boosterId: String)
  fun currentQuestion(): Question?
  fun lastQuestionInBooster(): Boolean
  val currentBoosterName: String?
  suspend fun saveAndNext(answer: List<String>)
  fun skip()
}
