/*
 * Dagger module that binds each repository interface to its injectable implementation. Because
 * each binding is marked @Singleton, the component hands out one shared instance per interface.
 */
package com.prirelor.core.service

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepoModule {

    @Provides
    @Singleton
    fun providesUploadRepo(repo: UploadRepoImpl): UploadRepo {
        return repo
    }

    @Provides
    @Singleton
    fun providesLiveRepo(repo: LiveRepoImpl): LiveRepo {
        return repo
    }

    @Provides
    @Singleton
    fun providesMetricsRepo(repo: MetricsRepoImpl): MetricsRepo {
        return repo
    }
}
