/*
 * Maps the api scooter status to the database enum through ScooterStatus.determineStatus on its
 * key.
 */
package com.prirelor.core.api.transforms;

import androidx.annotation.Nullable;

import com.prirelor.core.db.model.ScooterStatus;

/**
 * The backend's scooter status as the one the database keeps; both use the same keys.
 */
public class ScooterStatusTransform {

    @Nullable
    public static ScooterStatus transform(com.prirelor.core.api.model.ScooterStatus statusV4) {
        // A null status gives null without calling determineStatus.
        return statusV4 == null ? null : ScooterStatus.determineStatus(statusV4.getKey());
    }
}
