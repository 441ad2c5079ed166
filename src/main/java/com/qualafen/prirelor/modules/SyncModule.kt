package com.qualafen.prirelor.modules

import android.content.Context
import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.PrirelorPublicApi
import com.prirelor.core.api.calls.UpdateDateLastSeen
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.sync.SyncManager
import com.prirelor.core.use.RefreshNotificationsUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Completable
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

/**
 * The sync run the app starts after sign-in and profile changes: for a signed-in user it records the visit (which
 * answers with the user's profile, stored in the user manager) and refreshes the notifications.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class SyncModule {

    @Provides
    @Singleton
    fun providesSyncManager(
        context: Context,
        api: PrirelorApi,
        publicApi: PrirelorPublicApi,
        prirelorApollo: PrirelorApollo,
        userManager: UserManager,
        prirelorDatabase: PrirelorDatabase,
        refreshNotificationsUseCaseProvider: Provider<RefreshNotificationsUseCase>,
        updateDateLastSeenProvider: Provider<UpdateDateLastSeen>,
        rxSchedulers: RxSchedulers
    ): SyncManager = object : SyncManager {
        override fun startSync() {
            if (!userManager.isUserLoggedIn) return
            updateDateLastSeenProvider.get().execute()
                .doOnSuccess { me -> if (userManager.isUserLoggedIn) userManager.saveMe(me) }
                .ignoreElement()
                .onErrorComplete()
                .andThen(Completable.defer { refreshNotificationsUseCaseProvider.get().refresh() })
                .subscribeOn(rxSchedulers.io)
                .subscribe({}, { Timber.w(it, "Sync failed") })
        }
    }
}
