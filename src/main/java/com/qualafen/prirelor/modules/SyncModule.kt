/*
 * Builds the one SyncManager. Its startSync reads the login state once, then runs its steps as
 * Completables on the io scheduler. Each fetch step calls the API synchronously and swallows its
 * own failure with onErrorComplete, so one failed request never stops the steps after it. Signed
 * out, only the screeners step runs; signed in, the steps run strictly one after another through
 * andThen.
 */
package com.qualafen.prirelor.modules

import android.content.Context
import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.PrirelorPublicApi
import com.prirelor.core.api.calls.UpdateDateLastSeen
import com.prirelor.core.api.model.body.GetAssignmentsBody
import com.prirelor.core.api.model.body.GetScootersBody
import com.prirelor.core.api.model.body.GetScreenersBody
import com.prirelor.core.api.model.body.GetScreenersPublicBody
import com.prirelor.core.api.transforms.MissionTransform
import com.prirelor.core.api.transforms.ScooterTransform
import com.prirelor.core.api.transforms.ScreenerTransform
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.states.ExpV2DefaultState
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
 * The sync run the app starts on the home screen, after sign-in and after profile changes: it stores the screeners
 * (the public list while signed out) and, for a signed-in user, records the visit (which answers with the user's
 * profile, stored in the user manager), stores the quick tasks and the diary missions of the scout's assignments (which
 * the Missions tab lists) and refreshes the notifications.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class SyncModule {

    /**
     * The notification use case and the last-seen call are taken as Providers and resolved inside
     * startSync, so they are built when a sync runs, not when the manager is created.
     */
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
            // Read once, so a login or logout during the run does not switch the screeners step to
            // the other API.
            val loggedIn = userManager.isUserLoggedIn
            val screeners = Completable.fromAction {
                val call = if (loggedIn) api.getScreeners(GetScreenersBody()) else publicApi.getScreeners(GetScreenersPublicBody())
                // A null body, a response flagged as an error or a missing list returns early. The
                // stored screeners are then kept, not cleared; only a real list replaces them all.
                val list = call.execute().body()?.takeIf { !it.didError() }?.data?.screeners ?: return@fromAction
                prirelorDatabase.screenerDao().replaceAll(list.map(ScreenerTransform::transform))
            }.onErrorComplete()
            if (!loggedIn) {
                // Signed out there are no quick tasks; the explore list waits for a list of them.
                ExpV2DefaultState.setScooters(emptyList())
                // Fire and forget: onErrorComplete means this step never reports an error, so no
                // error handler is passed.
                screeners.subscribeOn(rxSchedulers.io).subscribe()
                return
            }
            val scooters = Completable.fromAction {
                val list = api.getScooters(GetScootersBody()).execute().body()?.takeIf { !it.didError() }?.data?.scooters
                    ?: return@fromAction
                // Quick tasks go to the shared explore state, not the database.
                ExpV2DefaultState.setScooters(ScooterTransform.transform(list))
            }.onErrorComplete()
            val missions = Completable.fromAction {
                val list = api.getAssignments(GetAssignmentsBody()).execute().body()?.takeIf { !it.didError() }?.data?.assignments
                    ?: return@fromAction
                // Assignments the transform maps to null are dropped; the rest replace all stored
                // missions.
                prirelorDatabase.missionDao().replaceAll(list.mapNotNull(MissionTransform::transform))
            }.onErrorComplete()
            // The visit is recorded first. Its profile is saved only if the user is still signed
            // in when it answers, and its failure is swallowed too. The refresh use case is
            // fetched through defer only when the chain reaches it. Since every earlier step
            // completes on error, the log handler mostly sees failures of that refresh.
            updateDateLastSeenProvider.get().execute()
                .doOnSuccess { me -> if (userManager.isUserLoggedIn) userManager.saveMe(me) }
                .ignoreElement()
                .onErrorComplete()
                .andThen(screeners)
                .andThen(scooters)
                .andThen(missions)
                .andThen(Completable.defer { refreshNotificationsUseCaseProvider.get().refresh() })
                .subscribeOn(rxSchedulers.io)
                .subscribe({}, { Timber.w(it, "Sync failed") })
        }
    }
}
