/*
 * Small UI and data helpers. They render marked-up text into a TextView, join questions to their
 * answers by question id, and move accessibility focus to a view.
 */
package com.prirelor.researchkit.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.markup.applyMarkup

object Utilities {

    @JvmStatic
    fun applyMarkdown(ctx: Context, textView: TextView, text: String?) {
        textView.applyMarkup(text)
    }

    //pair questions with answers
    fun pairQuestionsAndAnswers(questions: List<Question>, answers: List<Answer>): List<Pair<Question, Answer>> {
        val pairs = ArrayList<Pair<Question, Answer>>(answers.size)
        // Questions are indexed by id, so each answer is matched with one lookup. Answers whose
        // questionId has no question are dropped. Pairs keep the answers' order. If two questions
        // share an id, the later one in the list wins.
        hashMapOf(*questions.map { it.id to it }.toTypedArray()).also { questionMap ->
            answers.forEach { answer ->
                questionMap[answer.questionId]?.let { question ->
                    pairs.add(Pair(question, answer))
                }
            }
        }
        return pairs
    }

    @JvmStatic
    fun View.accessibilityFocus(): View = this.apply {
        performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        // The view first gets accessibility focus and then a selection event. apply returns the
        // same view, so calls can be chained.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }
}
