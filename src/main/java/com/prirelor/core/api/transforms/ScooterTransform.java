/*
 * Converts API scooter models into database Scooter rows, one at a time or as a list. The
 * single-item method sends status, reward type, appearance and scooter type through their own
 * transform classes. It derives the effort, the arm screener id and the XT flag from nested
 * objects, and copies the rest straight into the Scooter constructor. The list method only loops
 * over it.
 */
package com.prirelor.core.api.transforms;

import com.prirelor.core.db.model.Appearance;
import com.prirelor.core.db.model.RewardLocal;
import com.prirelor.core.db.model.RewardType;
import com.prirelor.core.db.model.Scooter;
import com.prirelor.core.db.model.ScooterStatus;
import com.prirelor.core.db.model.ScooterType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScooterTransform {

    public static Scooter transform(com.prirelor.core.api.model.Scooter scooterV4) {
        // A null input gives null, and the list method passes that through as a null element.
        if (scooterV4 == null) return null;

        final ScooterStatus status = ScooterStatusTransform.transform(scooterV4.getStatus());

        final RewardType rewardType = RewardTypeTransform.transform(scooterV4.getRewardType());

        final Appearance appearance = AppearanceTransform.transformToDB(scooterV4.getAppearance());

        final ScooterType scooterType = ScooterTypeTransform.transform(scooterV4.getScooterType());

        // Only the effort's maximum minutes are kept, widened to float: a max of 45 becomes 45.0f,
        // and a missing effort stays null.
        final Float estimatedEffort = scooterV4.getEstimatedEffort() == null ? null
                : (float) scooterV4.getEstimatedEffort().getMaxMinutes();

        final Long armScreenerId = scooterV4.getArmScreener() != null ? scooterV4.getArmScreener().getId() : null;

        // When the API sends no local reward, one is built from false and the estimated reward, so
        // the row never holds a null reward-local.
        final RewardLocal rewardLocal = scooterV4.getRewardLocal() == null
                ? new RewardLocal(false, scooterV4.getEstimatedReward())
                : scooterV4.getRewardLocal();

        // False whenever there is no arm screener.
        final boolean requiresXt = scooterV4.getArmScreener() != null && scooterV4.getArmScreener().getRequiresXt();

        return new Scooter(
                scooterV4.getId(),
                armScreenerId,
                scooterV4.getName(),
                status,
                rewardType,
                scooterV4.getTeaser(),
                scooterV4.getEstimatedDays(),
                scooterV4.getEstimatedReward(),
                scooterV4.getEstimatedStartDate(),
                scooterV4.getCustomBranding(),
                scooterV4.getExcludeResearchers(),
                scooterV4.getBillboardUrl(),
                scooterV4.getCreatedAt(),
                scooterV4.getUpdatedAt(),
                scooterV4.getLaunchedAt(),
                scooterV4.getClosingAt(),
                scooterV4.getSubmissionCompletedAt(),
                estimatedEffort,
                appearance,
                scooterType,
                scooterV4.getMinutesToCompleteSubmission(),
                scooterV4.getPlatform(),
                scooterV4.getPayoutDelayDays(),
                rewardLocal, requiresXt);
    }

    public static List<Scooter> transform(List<com.prirelor.core.api.model.Scooter> scootersV4) {
        // Null and empty input both return the shared immutable empty list, so callers must not
        // add to the result.
        if (scootersV4 == null || scootersV4.isEmpty()) return Collections.emptyList();
        final List<com.prirelor.core.db.model.Scooter> scooterDBs = new ArrayList<>(scootersV4.size());
        for (com.prirelor.core.api.model.Scooter s : scootersV4) {
            scooterDBs.add(transform(s));
        }
        return scooterDBs;
    }
}
