/*
 * Wires the uploader into a Hilt singleton graph. It binds UploadLogicImpl as IUploadLogic and
 * builds the WorkManager, the service logic, the worker and service wrappers, and the top-level
 * IUploader, each from the ones before it. Every binding is application-scoped, so all consumers
 * share one instance. The uploader sits at the end of the chain and depends on the worker and
 * service wrappers built above it.
 */
package com.prirelor.core.uploader

import android.content.Context

import androidx.work.WorkManager

import com.prirelor.core.connectivity.ConnectivityWatcher
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.UploadDao
import com.prirelor.core.uploader.stats.UploaderMetrics
import com.prirelor.core.user.UserManager

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Provider
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class UploadModule {

    @Binds @Singleton
    abstract fun bindsUploadLogic(uploadLogicImpl: UploadLogicImpl): IUploadLogic

    companion object {
        @Provides @Singleton
        fun providesWorkManager(@ApplicationContext context: Context): WorkManager =
            WorkManager.getInstance(context)

        @Provides @Singleton
        fun providesUploadServiceLogic(
            connectivityWatcher: ConnectivityWatcher,
            uploadDao: UploadDao,
            uploadLogic: Provider<IUploadLogic>,
            uploaderMetrics: UploaderMetrics
        ): IUploadServiceLogic {

            // Named arguments let the constructor's default retry delay apply, since that
            // parameter sits between ones that are passed here.
            return UploadServiceLogicImpl(
                connectivityWatcher = connectivityWatcher,
                uploadDao = uploadDao,
                uploadLogic = uploadLogic,
                uploaderMetrics = uploaderMetrics
            )
        }

        @Provides @Singleton
        fun providesUploadWorker(
            workManager: WorkManager
        ): IUploadWorker {
            return UploaderWorkerImpl(workManager)
        }

        @Provides @Singleton
        fun providesUploadService(
            @ApplicationContext context: Context,
            workManager: WorkManager,
        ): IUploadService {
            return UploaderServiceImpl(context, workManager)
        }

        @Provides @Singleton
        fun providesUploader(
            @ApplicationContext context: Context,
            prirelorDatabase: PrirelorDatabase,
            uploaderWorker: IUploadWorker,
            uploadService: IUploadService,
            userManager: UserManager,
            uploaderMetrics: UploaderMetrics
        ): IUploader {
            return UploaderImpl(
                context = context,
                prirelorDatabase = prirelorDatabase,
                uploadWorker = uploaderWorker,
                uploadService = uploadService,
                userManager = userManager,
                uploaderMetrics = uploaderMetrics
            )
        }
    }
}
