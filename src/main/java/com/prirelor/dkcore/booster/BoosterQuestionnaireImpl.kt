package com.prirelor.dkcore.booster

import com.prirelor.dkcore.model.boosters.Booster
import com.prirelor.dkcore.model.boosters.Question

class BoosterQuestionnaireImpl(
  private val boosterRepo: BoosterRepo = BoosterRepoImpl()
) : BoosterQuestionnaire {

  private var initialized = false
  /**
   * Pairs of (boosterId, questionId); the head is the current question and is removed on save or
   * skip.
   */
  private lateinit var questionQueue: ArrayDeque<Pair<String, String>>
  private lateinit var boosters: List<Booster>
  private val list = ArrayList<Int>()

  override suspend fun init(boosterId: String) {
    boosters = boosterRepo.getBoosters()
    questionQueue = buildQueue(boosterId, boosters)
    initialized = true
  }

  private fun getCurrentBooster(): Booster? {
    val questionId = questionQueue.firstOrNull()?.second ?: return null
    return boosters.firstOrNull { it.questions.any { it.id == questionId } }
  }

  override fun currentQuestion(): Question? {
    // Throws IllegalArgumentException if called before init has finished.
    require(initialized)
    val (_, questionId) = questionQueue.firstOrNull() ?: return null
    val booster = getCurrentBooster() ?: return null
    return booster.questions.first { it.id == questionId }
  }

  override fun lastQuestionInBooster(): Boolean {
    require(initialized)
    // With zero or one entries left, the current question is treated as the booster's last.
    if (questionQueue.size < 2) return true
    // A change of boosterId between the first two entries marks the end of the current booster.
    return questionQueue[0].first != questionQueue[1].first
  }

  override val currentBoosterName: String?
    get() {
      require(initialized)
      return getCurrentBooster()?.name
    }

  override suspend fun saveAndNext(answer: List<String>) {
    require(initialized)
    // An empty queue makes this a no-op, and nothing is saved.
    val (_, questionId) = questionQueue.removeFirstOrNull() ?: return
    boosterRepo.saveAnswer(questionId, answer)
  }

  override fun skip() {
    // Unlike the other members this never checks initialized, but throws if init was never called
    // because the queue is still unset.
    if (questionQueue.isNotEmpty()) {
      questionQueue.removeFirstOrNull()
    }
  }

  // Unanswered questions as (boosterId, questionId), starting booster's first
  private fun buildQueue(
    startingBoosterId: String,
    boosters: List<Booster>
  ): ArrayDeque<Pair<String, String>> {
    val flattened = boosters.flatMap { b ->
      b.questions.filter { q -> q.answer == null }.map { b.id to it.id }
    }
    // partition keeps the original order within each half, so the starting booster's questions
    // come first and the rest follow in config order.
    val (entryQuestions, remaining) = flattened.partition { (boosterId, _) ->
      boosterId == startingBoosterId
    }
    return ArrayDeque(entryQuestions + remaining)
  }
}
