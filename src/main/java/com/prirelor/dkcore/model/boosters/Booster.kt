/*
 * Serializable booster with its questions; progress state is transient, so a decoded booster
 * always starts as UnStarted.
 */
package com.prirelor.dkcore.model.boosters

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Booster(
    val id: String,
    val name: String,
    val icon: String,
    val questions: List<Question>,
    @Transient
    val state: BoosterState = BoosterState.UnStarted
) {

    enum class BoosterState { UnStarted, Started, Complete }
}
