/*
 * Hilt module that builds the app's main Room database and the separate metrics database as
 * singletons, and hands out DAOs from them. Each DAO provider takes its database as a parameter,
 * so every DAO request goes through the one database instance of its component.
 */
package com.prirelor.core.db

import android.content.Context
import androidx.room.Room
import com.prirelor.core.metrics.db.MetricDao
import com.prirelor.core.metrics.db.MetricsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * The app's two Room databases and the DAOs of the main one.
 */
@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun providePrirelorDatabase(@ApplicationContext context: Context): PrirelorDatabase =
        Room.databaseBuilder(context, PrirelorDatabase::class.java, PrirelorDatabase.NAME)
            .fallbackToDestructiveMigration(true)
            .allowMainThreadQueries()
            .build()

    @Provides
    @Singleton
    fun provideMetricsDatabase(@ApplicationContext context: Context): MetricsDatabase =
        MetricsDatabase.createDatabase(context, METRICS_NAME)

    /**
     * DAO providers are unscoped, so every injection calls the database's accessor again.
     */
    @Provides
    fun provideMetricDao(database: MetricsDatabase): MetricDao = database.metricDao()

    @Provides
    fun provideSessionDao(database: PrirelorDatabase): SessionDao = database.sessionDao()

    @Provides
    fun provideSnippetDao(database: PrirelorDatabase): SnippetDao = database.snippetDao()

    @Provides
    fun providePanelDao(database: PrirelorDatabase): PanelDao = database.panelDao()

    @Provides
    fun provideInterviewDao(database: PrirelorDatabase): InterviewDao = database.interviewDao()

    @Provides
    fun provideInquiryEventDao(database: PrirelorDatabase): InquiryEventDao = database.inquiryEventDao()

    @Provides
    fun provideLivePreCallChecklistDao(database: PrirelorDatabase): LivePreCallChecklistDao = database.livePreCallChecklistDao()

    @Provides
    fun provideMediaUploadPartDao(database: PrirelorDatabase): MediaUploadPartDao = database.mediaUploadPartDao()

    @Provides
    fun provideUploadDao(database: PrirelorDatabase): UploadDao = database.uploadDao()

    @Provides
    fun provideMissionDao(database: PrirelorDatabase): MissionDao = database.missionDao()

    @Provides
    fun provideMissionPartDao(database: PrirelorDatabase): MissionPartDao = database.missionPartDao()

    @Provides
    fun provideScreenerDao(database: PrirelorDatabase): ScreenerDao = database.screenerDao()

    companion object {
        private const val METRICS_NAME = "metrics.db"
    }
}
