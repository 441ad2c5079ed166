/*
 * Wraps the card builders of MissionCard, ExpressV2InProgressCard and LiveCard as RxJava Function
 * objects, so a stream emitting lists can map each list to cards.
 */
package com.qualafen.prirelor.models.cards

import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.Panel
import com.prirelor.core.states.ExpV2DefaultState
import io.reactivex.functions.Function

object CardUtils {

  /**
   * Each call returns a new Function, and the conversion runs only when the stream applies it.
   */
  fun convertMissionsToCards() = Function<List<Mission>, List<MissionCard>> { missions ->
    return@Function MissionCard.buildMissionCards(missions)
  }

  fun convertSubmissionToCards() = Function<List<ExpV2DefaultState.Submission>, List<ExpressV2InProgressCard>> { cards ->
    return@Function ExpressV2InProgressCard.buildExpressV2Cards(cards)
  }

  fun convertPanelsToCards() = Function<List<Panel>, List<LiveCard>> { panels ->
    return@Function LiveCard.buildLiveCards(panels)
  }

}
