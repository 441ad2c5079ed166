/*
 * Walks the user through unanswered booster questions one at a time. init loads the boosters and
 * queues (boosterId, questionId) pairs. Most calls require that init's Completable has finished.
 * The head of the queue is the current question. saveAndNext stores an answer and removes the
 * head. skip logs an event and removes the head without saving. Answers are not written back into
 * the cached boosters list, so the queue alone tracks progress.
 */
package com.prirelor.core.boosters

import com.prirelor.core.boosters.model.Booster
import com.prirelor.core.boosters.model.Question
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import io.reactivex.Completable
import java.util.LinkedList
import javax.inject.Inject

class BoosterQuestionnaire @Inject constructor(private val boosterRepo: BoosterRepo) {

    private lateinit var boosters: List<Booster>
    private lateinit var questionQueue: LinkedList<Pair<String, String>>
    /**
     * This is set only inside the flatMapCompletable, so it stays false until getBoosters emits
     * and the lateinit fields are filled.
     */
    private var initialized = false

    fun init(boosterId: String): Completable {
        return boosterRepo.getBoosters()
            .flatMapCompletable {
                boosters = it
                questionQueue = buildQueue(boosterId, it)
                initialized = true

                Completable.complete()
            }
    }

    /**
     * The booster is found by searching for the question id, not by the pair's boosterId. If
     * several boosters share a question id, the first one in the list wins.
     */
    private fun currentBooster(): Booster? {
        val questionPair = questionQueue.peek() ?: return null
        val questionId = questionPair.second ?: return null
        return boosters.firstOrNull { booster ->
            booster.questions.any { question ->
                question.id == questionId
            }
        }
    }

    fun currentQuestion(): Question? {
        require(initialized)
        val questionPair = questionQueue.peek() ?: return null
        return currentBooster()?.questions?.first { it.id == questionPair.second }
    }

    fun lastQuestionInBooster(): Boolean {
        require(initialized)
        // Fewer than two pairs means the head is the last question. For example, with
        // [(a,q1),(a,q2),(b,q3)] this returns false. After q1 is polled, the head (a,q2) is
        // followed by b, so it returns true.
        if (questionQueue.size < 2) return true
        return questionQueue[0].first != questionQueue[1].first
    }

    fun getCurrentBoosterName(): String? {
        require(initialized)
        return currentBooster()?.name
    }

    fun saveAndNext(answer: List<String>): Completable {
        require(initialized)
        // The pair is removed before the save runs, so the queue advances whether or not the
        // returned Completable succeeds. An empty queue saves nothing.
        val questionPair = questionQueue.poll() ?: return Completable.complete()
        return boosterRepo.saveAnswer(questionPair.second, answer)
    }

    fun skip() {
        if (questionQueue.isNotEmpty()) {
            // Reads the head's questionId as question_key and its boosterId as banner_name.
            Track.log(
                Event.Builder("booster_question_skipped")
                    .set("question_key", questionQueue.peek()!!.second)
                    .set("banner_name", questionQueue.peek()!!.first)
                    .build()
            )
            questionQueue.poll()
        }
    }

    // Queues unanswered (boosterId, questionId) pairs, starting booster first.
    private fun buildQueue(
        startingBoosterId: String,
        boosters: List<Booster>
    ): LinkedList<Pair<String, String>> {
        val questionIds: MutableList<Pair<String, String>> = mutableListOf()
        boosters.forEach { booster ->
            val unanswered = booster.questions.filter { question ->
                question.answer == null
            }
            // Only questions whose answer is null are queued, in each booster's own order.
            questionIds.addAll(unanswered.map { booster.id to it.id })
        }
        // Filtering keeps the list order. For example, boosters A[q1] and B[q2,q3] with start B
        // give [(B,q2),(B,q3),(A,q1)]. An unknown start id leaves the plain list order.
        return LinkedList(questionIds.filter { it.first == startingBoosterId } + questionIds.filter { it.first != startingBoosterId })
    }
}
