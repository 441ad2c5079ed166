/*
 * Dismisses every notification in the current list with one backend call, then refreshes the list.
 * Only the first emitted list is used.
 */
package com.prirelor.core.use

import io.reactivex.Completable
import javax.inject.Inject

class DismissAllNotificationsUseCase @Inject constructor(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val dismissNotificationsUseCase: DismissNotificationsUseCase,
    private val refreshNotificationsUseCase: RefreshNotificationsUseCase
) {
    /**
     * Dismisses every notification currently shown, then reloads the list.
     */
    fun dismissAll(): Completable =
        getNotificationsUseCase.get()
            .firstOrError()
            .flatMapCompletable { notifications ->
                val ids = notifications.mapNotNull { it.id?.toLongOrNull() }
                // Ids that are null or not numeric are skipped. With none left, no dismiss call is
                // made, but the refresh still runs.
                if (ids.isEmpty()) Completable.complete() else dismissNotificationsUseCase.dismiss(ids)
            }
            .andThen(refreshNotificationsUseCase.refresh())
}
