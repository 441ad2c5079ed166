/*
 * Dismisses one notification and refreshes the list only after the dismiss completes. A failed
 * dismiss skips the refresh and fails the Completable.
 */
package com.prirelor.core.use

import io.reactivex.Completable
import javax.inject.Inject

class DismissAndRefreshNotificationsUseCase @Inject constructor(
    private val dismissNotificationsUseCase: DismissNotificationsUseCase,
    private val refreshNotificationsUseCase: RefreshNotificationsUseCase
) {
    /**
     * Dismisses the notification, then reloads the notification list.
     */
    fun dismissAndRefresh(notificationId: Long): Completable =
        dismissNotificationsUseCase.dismiss(notificationId)
            .andThen(refreshNotificationsUseCase.refresh())
}
