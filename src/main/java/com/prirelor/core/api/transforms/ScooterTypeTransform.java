/*
 * Maps the api scooter type to the database enum through ScooterType.determineScooterType on its
 * key.
 */
package com.prirelor.core.api.transforms;

import androidx.annotation.Nullable;

import com.prirelor.core.db.model.ScooterType;

/**
 * The backend's scooter type as the one the database keeps; both use the same keys.
 */
public class ScooterTypeTransform {

    @Nullable
    public static ScooterType transform(com.prirelor.core.api.model.ScooterType typeV4) {
        // A null type gives null without looking up a key.
        return typeV4 == null ? null : ScooterType.determineScooterType(typeV4.getKey());
    }
}
