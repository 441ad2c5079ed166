/*
 * Orders question–answer pairs by ascending question id. It subtracts the ids and converts the
 * difference to Int.
 */
package com.prirelor.researchkit.utils.sort

import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question

class QuestionAnswerPairSorter : Comparator<Pair<Question, Answer>> {
    override fun compare(pair1: Pair<Question, Answer>, pair2: Pair<Question, Answer>): Int =
        (pair1.first.id - pair2.first.id).toInt()
}
