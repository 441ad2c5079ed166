/*
 * Provides five singleton Datadog Loggers, each picked out by a @Named qualifier and built from
 * the same Logger.Builder chain. Every logger reports the service "android" and has network info
 * and logcat output turned on, and they differ only in their logger name. Only the legacy-metrix
 * logger also turns on bundling with traces. Consumers inject a logger by its qualifier, as
 * TracksRecorderService does with "logger-usability"; with @Singleton, each qualifier gives one
 * shared instance per component.
 */
package com.prirelor.core

import com.datadog.android.log.Logger
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class DatadogModule {

    companion object {
        /**
         * This service tag is shared by every logger below, so their logs are grouped under one
         * service.
         */
        private const val SERVICE = "android"
    }

    @Provides
    @Named("logger-legacy-metrix")
    @Singleton
    fun provideLegacyMetricsLogger(): Logger {
        // This is the only builder that calls setBundleWithTraceEnabled.
        val builder = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setBundleWithTraceEnabled(true)
            .setName("legacy-metrix")
            .setService(SERVICE)
        return builder.build()
    }

    @Provides
    @Named("logger-metrics")
    @Singleton
    fun provideMetricsLogger(): Logger {
        val builder = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setName("metrics")
            .setService(SERVICE)
        return builder.build()
    }

    @Provides
    @Named("logger-api")
    @Singleton
    fun provideApiLogger(): Logger {
        val builder = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setName("api")
            .setService(SERVICE)
        return builder.build()
    }

    @Provides
    @Named("logger-uploader")
    @Singleton
    fun provideUploaderLogger(): Logger {
        val builder = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setName("uploader")
            .setService(SERVICE)
        return builder.build()
    }

    @Provides
    @Named("logger-usability")
    @Singleton
    fun provideUsabilityLogger(): Logger {
        val builder = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setName("usability")
            .setService(SERVICE)
        return builder.build()
    }
}
