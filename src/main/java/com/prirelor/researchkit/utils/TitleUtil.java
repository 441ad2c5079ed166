/*
 * Picks the instruction title for a multiple choice question from its minimum and maximum.
 */
package com.prirelor.researchkit.utils;

import android.content.res.Resources;

import com.prirelor.researchkit.R;

public class TitleUtil {

    /**
     * Branches are checked in order: (1,1) gives the single choice title, (2,4) between, (2,0) at
     * least, (0,3) up to, (3,3) exactly, and (0,0) or negative values the default. A max of 0
     * means no upper limit.
     */
    public static String getMultipleChoiceQuestionTitle(Resources resources, int minValue, int maxValue) {
        String title;
        if ((minValue == maxValue) && (minValue == 1)) {
            title = resources.getString(R.string.multiple_choice_one);
        } else if ((minValue > 0) && (maxValue > 0) && (maxValue != minValue)) {
            title = resources.getString(R.string.multiple_choice_between, minValue, maxValue);
        } else if ((minValue > 0) && (maxValue == 0)) {
            title = resources.getString(R.string.multiple_choice_at_least, getResponse(resources, minValue));
        } else if ((minValue == 0) && (maxValue > 0)) {
            title = resources.getString(R.string.multiple_choice_up_to, getResponse(resources, maxValue));
        } else if (minValue == maxValue && minValue > 0) {
            title = resources.getString(R.string.multiple_choice_exacly, getResponse(resources, minValue));
        } else {
            title = resources.getString(R.string.multiple_choice_default);
        }

        return title;
    }

    /**
     * Chooses the plural form for the count and also fills the count into it.
     */
    private static String getResponse(Resources resources, int value) {
        return resources.getQuantityString(R.plurals.responses, value, value);
    }
}
