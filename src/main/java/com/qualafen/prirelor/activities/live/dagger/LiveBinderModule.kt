/*
 * Maps three live-feature interfaces to the concrete classes Dagger should inject; these abstract
 * @Binds methods have no body and only alias an implementation to its interface.
 */
package com.qualafen.prirelor.activities.live.dagger

import com.qualafen.prirelor.activities.live.service.LiveRemoteRepo
import com.qualafen.prirelor.activities.live.service.LiveRemoteRepoImpl
import com.qualafen.prirelor.activities.live.service.TimelineEventRepo
import com.qualafen.prirelor.activities.live.service.TimelineEventRepoImpl
import com.qualafen.prirelor.activities.live.session.LiveSessionManager
import com.qualafen.prirelor.activities.live.session.LiveSessionManagerImplV2
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class LiveBinderModule {

    @Binds
    @Singleton
    abstract fun bindLiveRemoteRepo(liveRemoteRepoImpl: LiveRemoteRepoImpl): LiveRemoteRepo

    @Binds
    @Singleton
    abstract fun bindTimelineEventRepo(timelineEventRepoImpl: TimelineEventRepoImpl): TimelineEventRepo

    @Binds
    abstract fun bindLiveSessionManager(liveSessionManagerImplV2: LiveSessionManagerImplV2): LiveSessionManager
}
