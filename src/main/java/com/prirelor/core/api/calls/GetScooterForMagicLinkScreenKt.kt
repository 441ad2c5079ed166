/*
 * Maps the GraphQL enum types to the app's model enums by rawValue; a rawValue for which the model
 * lookup returns null makes the !! throw.
 */
@file:JvmName("GetScooterForMagicLinkScreenKt")

package com.prirelor.core.api.calls

import com.prirelor.core.api.model.RecruitType
import com.prirelor.core.api.model.ScooterType

fun com.prirelor.graphql.core.api.type.ScooterType.toApiScooterType(): com.prirelor.core.api.model.ScooterType {
    return ScooterType.determineScooterType(this.rawValue)!!
}

fun com.prirelor.graphql.core.api.type.RecruitType.toApiRecruitType(): com.prirelor.core.api.model.RecruitType {
    return RecruitType.determineType(this.rawValue)!!
}
