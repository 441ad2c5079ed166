package com.prirelor.researchkit

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the research kit behind the [ResearchKit] facade.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ResearchKitModule {

    @Binds
    abstract fun bindsResearchKit(researchKit: ResearchKitImpl): IResearchKit
}
