/*
 * Has no SerializedName marks. MissionTransform chooses Prirelor or BYO based on paidByPrirelor.
 */
package com.prirelor.core.api.model;

/**
 * Who brought the participant to a mission.
 */
public enum ParticipantType {
    BYO,
    Prirelor,
    Legacy,
    Respondent
}
