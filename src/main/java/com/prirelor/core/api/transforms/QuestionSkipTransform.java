/*
 * Converts API skip rules into database Skip objects, either singly or as a list mapped in order.
 */
package com.prirelor.core.api.transforms;

import com.prirelor.core.api.model.QuestionSkip;
import com.prirelor.core.db.model.Skip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionSkipTransform {
    public static Skip transform(QuestionSkip skipV4) {
        if (skipV4 == null)
            return null;

        return new Skip(skipV4.getValues(), skipV4.getJump());
    }

    public static List<Skip> transform(List<QuestionSkip> skipsV4) {
        // Null and empty input both return Collections.emptyList(), which cannot be added to.
        if (skipsV4 == null || skipsV4.isEmpty())
            return Collections.emptyList();

        List<Skip> skips = new ArrayList<>(skipsV4.size());
        // A null element becomes a null entry rather than being dropped.
        for (QuestionSkip skipV4 : skipsV4) {
            skips.add(transform(skipV4));
        }

        return skips;
    }
}
