/*
 * Dagger module that serves every NotificationsInteractor request with the injected
 * NotificationInteractorImpl.
 */
package com.qualafen.prirelor.viewmodel

import dagger.Module
import dagger.Provides

@Module
class InteractorModule {
    @Provides
    fun providesNotificationInteractor(interactor: NotificationInteractorImpl): NotificationsInteractor {
        return interactor
    }
}
