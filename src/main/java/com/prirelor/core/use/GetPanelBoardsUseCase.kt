/*
 * Wraps a blocking boards fetch in a Single that emits only the board whose id matches, and the
 * fetch runs on the IO scheduler once subscribed.
 */
package com.prirelor.core.use

import com.prirelor.core.api.model.Board
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class GetPanelBoardsUseCase @Inject constructor(
    private val getPanelBoards: Provider<GetPanelBoards>,
    private val rxSchedulers: RxSchedulers
) {

    fun getPanelBoard(panelId: Long, boardId: Long): Single<Board> {
        return Single.create<Board> {
            val getPanelBoards = this.getPanelBoards.get()
            // A false result from execute fails the Single with the boards error without reading
            // the result.
            if (getPanelBoards.execute(panelId)) {
                // With boards whose ids are 3 and 7, a boardId of 7 emits that board, while a
                // boardId of 5, or a null result, falls through the elvis to the board error.
                getPanelBoards.result
                    ?.firstOrNull { it.id == boardId }
                    ?.let {
                        it
                    }
                    ?.let { board ->
                        it.onSuccess(board)
                    }
                    ?: it.tryOnError(Exception("Failed to fetch board for panel $panelId"))
            } else {
                it.tryOnError(Exception("Failed to fetch boards for panel $panelId"))
            }
        }
        .subscribeOn(rxSchedulers.getIo())
    }
}
