/*
 * Supplies booster dependencies to the singleton component: a repository, and a use case built on
 * top of it.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.dkcore.booster.BoosterRepo
import com.prirelor.dkcore.booster.BoosterRepoImpl
import com.prirelor.dkcore.use.GetBoostersUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The booster packs of dkcore, for the profile screen.
 */
@Module
@InstallIn(SingletonComponent::class)
class BoostersModule {
    /**
     * Unscoped, so every injection point receives a new BoosterRepoImpl.
     */
    @Provides
    fun providesBoosterRepo(): BoosterRepo = BoosterRepoImpl()

    /**
     * Dagger takes repo from providesBoosterRepo above, so each use case also gets its own
     * repository.
     */
    @Provides
    fun providesGetBoostersUseCase(repo: BoosterRepo): GetBoostersUseCase = GetBoostersUseCase(repo)
}
