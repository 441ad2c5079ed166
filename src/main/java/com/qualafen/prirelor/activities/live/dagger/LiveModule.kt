/*
 * Builds live-feature objects that need construction code, each as one app-wide @Singleton: Rx
 * schedulers, a Jackson message serializer, a stats processor and the room coordinator. The
 * coordinator takes the schedulers from here plus the session manager and remote repo bound in
 * LiveBinderModule, so that module must be installed alongside.
 */
package com.qualafen.prirelor.activities.live.dagger

import android.content.Context
import com.prirelor.core.service.MetricsRepo
import com.prirelor.core.utils.RxSchedulers
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.qualafen.prirelor.activities.live.LiveStatsProcessor
import com.qualafen.prirelor.activities.live.LiveStatsProcessorImpl
import com.qualafen.prirelor.activities.live.coordinator.LiveRoomCoordinatorV2
import com.qualafen.prirelor.activities.live.service.LiveRemoteRepo
import com.qualafen.prirelor.activities.live.session.LiveSessionManager
import com.qualafen.prirelor.activities.live.websocket.json.JacksonMessageSerializer
import com.qualafen.prirelor.activities.live.websocket.json.MessageSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class LiveModule {

    @Provides
    @Singleton
    fun provideSchedulers(): RxSchedulers {
        return RxSchedulers()
    }

    @Provides
    @Singleton
    fun provideMessageSerializer(): MessageSerializer {
        // The Kotlin module lets Jackson build Kotlin classes through their constructors, and with
        // unknown-property failure off, JSON fields the target class lacks are skipped instead of
        // throwing.
        val objectMapper = ObjectMapper()
            .registerKotlinModule()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        return JacksonMessageSerializer(objectMapper)
    }

    @Provides
    @Singleton
    fun provideLiveStatsProcessor(@ApplicationContext context: Context, metricsRepo: MetricsRepo): LiveStatsProcessor {
        return LiveStatsProcessorImpl(context = context, metricsRepo = metricsRepo)
    }

    /**
     * Being a singleton, the coordinator keeps the one session manager injected at its creation
     * for as long as the component lives, even though that binding is unscoped.
     */
    @Provides
    @Singleton
    fun provideRoomCoordinatorV2(
        rxSchedulers: RxSchedulers,
        sessionManager: LiveSessionManager,
        liveRemoteRepo: LiveRemoteRepo
    ) = LiveRoomCoordinatorV2(
        rxSchedulers = rxSchedulers,
        sessionManager = sessionManager,
        liveRemoteRepo = liveRemoteRepo
    )

}
