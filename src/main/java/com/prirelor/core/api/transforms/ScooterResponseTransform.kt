/*
 * Turns responses to a scooter into question and answer pairs by delegating to ResponseTransform
 * with the scooter id and the missionable type "scooter".
 */
package com.prirelor.core.api.transforms

import com.prirelor.core.api.model.ResponseInput
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question

object ScooterResponseTransform {
    /**
     * Each of the scout's responses to the scooter as its question and answer.
     */
    @JvmStatic
    fun transform(responses: List<ResponseInput>, scooterId: Long): List<Pair<Question, Answer>> =
        ResponseTransform.transform(responses, scooterId, "scooter")
}
