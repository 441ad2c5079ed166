/*
 * Builds the booster list by merging booster config with the scout profile's saved responses, and
 * passes answer saves straight to a use case. getBoosters loads the config first, then the
 * answers, then rebuilds each booster with its answers and a progress state derived from them.
 */
package com.prirelor.dkcore.booster

import com.prirelor.dkcore.model.boosters.Booster
import com.prirelor.dkcore.use.GetBoosterConfigUseCase
import com.prirelor.dkcore.use.GetBoosterConfigUseCaseImpl
import com.prirelor.dkcore.use.GetScoutProfileUseCase
import com.prirelor.dkcore.use.GetScoutProfileUseCaseImpl
import com.prirelor.dkcore.use.SaveScoutProfileAnswerUseCase
import com.prirelor.dkcore.use.SaveScoutProfileAnswerUseCaseImpl

/**
 * The default arguments let the repo be built with no arguments, using each use case's no-argument
 * constructor.
 */
class BoosterRepoImpl(
  private val getBoosterConfigUseCase: GetBoosterConfigUseCase = GetBoosterConfigUseCaseImpl(),
  private val getScoutProfileUseCase: GetScoutProfileUseCase = GetScoutProfileUseCaseImpl(),
  private val saveScoutProfileAnswerUseCase: SaveScoutProfileAnswerUseCase = SaveScoutProfileAnswerUseCaseImpl()
) : BoosterRepo {

  override suspend fun getBoosters(): List<Booster> {
    val boosters = loadBoosterConfig()
    val answers = loadAnswered()
    return boosters.map { booster ->
      hydrateBooster(booster, answers)
    }
  }

  override suspend fun saveAnswer(id: String, answer: List<String>) {
    saveScoutProfileAnswerUseCase.invoke(id, answer)
  }

  private suspend fun loadBoosterConfig(): List<Booster> {
    return getBoosterConfigUseCase.invoke()
  }

  private suspend fun loadAnswered(): Map<String, List<String>> {
    // If two responses share a questionKey, associate keeps the later one.
    return getScoutProfileUseCase.invoke().associate {
      it.questionKey to it.responses
    }
  }

  private fun hydrateBooster(
    booster: Booster,
    answers: Map<String, List<String>>
  ): Booster {
    val questions = booster.questions.map { question ->
      question.copy(answer = answers[question.id])
    }
    // Example: with 3 questions and 2 answered, the count is 2, so the state is Started; with 3
    // answered it is Complete.
    val state = when (questions.count { it.answer != null }) {
      // A booster with no questions gives a count and size of 0, and this first branch wins, so it
      // is UnStarted.
      0 -> Booster.BoosterState.UnStarted
      questions.size -> Booster.BoosterState.Complete
      else -> Booster.BoosterState.Started
    }
    return booster.copy(
      questions = questions,
      state = state
    )
  }
}
