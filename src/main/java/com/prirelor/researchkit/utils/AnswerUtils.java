/*
 * Removes answers of one question kind from a list.
 */
package com.prirelor.researchkit.utils;

import com.prirelor.core.api.model.QuestionKind;
import com.prirelor.core.db.model.Answer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnswerUtils {

    private AnswerUtils() {
        // avoid instances
    }

    /**
     * A null list gives an empty immutable list. Otherwise a new list keeps the order and drops
     * each answer whose kind equals kind; the input list is left unchanged.
     */
    public static List<Answer> removeType(List<Answer> currentAnswers, QuestionKind kind) {
        if (currentAnswers == null) {
            return Collections.emptyList();
        }

        List<Answer> filteredList = new ArrayList<>(currentAnswers.size());
        for (Answer answer : currentAnswers) {
            if (answer.getQuestionKind() != kind) {
                filteredList.add(answer);
            }
        }
        return filteredList;
    }
}
