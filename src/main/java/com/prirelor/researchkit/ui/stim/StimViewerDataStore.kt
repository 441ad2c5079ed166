/*
 * Process-wide state shared by the stim viewer's callers. Assigning the stimulus list also
 * rebuilds a lookup from id to position.
 */
package com.prirelor.researchkit.ui.stim

import com.prirelor.core.db.model.Question
import com.prirelor.core.db.model.Stim

/**
 * In-memory holder for the current question and its stimuli.
 */
internal object StimViewerDataStore {

    var currentQuestion: Question? = null

    var currentStimuli: List<Stim> = emptyList()
        set(value) {
            field = value
            // For example, ids [7, 3] give {7=0, 3=1}. If an id repeats, its later position wins.
            stimOrder = value.withIndex().associate { indexedValue -> indexedValue.value.id to indexedValue.index }
        }

    var stimOrder: Map<Long, Int> = emptyMap()
        private set

    fun missingData(): Boolean =
        currentQuestion == null || currentStimuli.isEmpty()
}
