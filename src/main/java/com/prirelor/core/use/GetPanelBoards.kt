/*
 * Runs the panel-boards request on the calling thread and keeps the boards in result.
 */
package com.prirelor.core.use

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Board
import com.prirelor.core.api.model.body.GetPanelBoardsBody
import timber.log.Timber
import javax.inject.Inject

/**
 * The stimulus boards of a panel's live interview.
 */
class GetPanelBoards @Inject constructor(private val api: PrirelorApi) {

    var result: List<Board>? = null
        private set

    fun execute(panelId: Long): Boolean = try {
        val response = api.getPanelBoards(GetPanelBoardsBody(panelId)).execute()
        // result becomes null on an HTTP error, on a body flagged as errored, or when boards are
        // missing, so true means result holds the boards. After an exception, result keeps its
        // earlier value.
        result = response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.boards
        result != null
    } catch (e: Exception) {
        Timber.e(e, "Get panel boards call failed")
        false
    }
}
