/*
 * Pairs a mission with its list of questions as one value.
 */
package com.prirelor.core.model

import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.Question

data class MissionWithQuestions(val mission: Mission, val questions: List<Question>)
