/*
 * Tells Hilt which classes to supply for the Daily session and the two service repos. Wherever
 * DailySession, LiveRemoteRepo or TimelineEventRepo is requested in the app-wide component,
 * DailySessionImplV2, LiveRemoteRepoImpl or TimelineEventRepoImpl is injected.
 */
package com.qualafen.prirelor.features.live.incall.daily

import com.qualafen.prirelor.features.live.incall.daily.service.LiveRemoteRepo
import com.qualafen.prirelor.features.live.incall.daily.service.LiveRemoteRepoImpl
import com.qualafen.prirelor.features.live.incall.daily.service.TimelineEventRepo
import com.qualafen.prirelor.features.live.incall.daily.service.TimelineEventRepoImpl
import com.qualafen.prirelor.features.live.incall.daily.session.DailySession
import com.qualafen.prirelor.features.live.incall.daily.session.DailySessionImplV2
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The Daily call path's implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DailyBindingsMobile {

    @Binds
    abstract fun bindDailySession(impl: DailySessionImplV2): DailySession

    @Binds
    abstract fun bindLiveRemoteRepo(impl: LiveRemoteRepoImpl): LiveRemoteRepo

    @Binds
    abstract fun bindTimelineEventRepo(impl: TimelineEventRepoImpl): TimelineEventRepo
}
