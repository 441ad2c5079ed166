/*
 * Maps an API screener status to the database status of the same name: Draft, Review, Launched,
 * Closed and Archived. Null input, or any constant not listed in the switch, returns null.
 */
package com.prirelor.core.api.transforms;

import androidx.annotation.Nullable;

import com.prirelor.core.db.model.ScreenerStatus;

public class ScreenerStatusTransform {

    @Nullable
    public static ScreenerStatus transform(@Nullable com.prirelor.core.api.model.ScreenerStatus statusV4) {
        if (statusV4 == null) return null;

        switch (statusV4) {
            case Draft:
                return ScreenerStatus.Draft;
            case Review:
                return ScreenerStatus.Review;
            case Launched:
                return ScreenerStatus.Launched;
            case Closed:
                return ScreenerStatus.Closed;
            case Archived:
                return ScreenerStatus.Archived;
            default:
                return null;
        }
    }
}
