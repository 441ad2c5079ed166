/*
 * Tells Hilt which implementation to supply for IResearchKit, UsabilityEventsProcessor and
 * VerificationEventsProcessor, each bound to its Impl class.
 */
package com.prirelor.researchkit

import com.prirelor.researchkit.next.UsabilityEventsProcessor
import com.prirelor.researchkit.next.UsabilityEventsProcessorImpl
import com.prirelor.researchkit.ui.verification.VerificationEventsProcessor
import com.prirelor.researchkit.ui.verification.VerificationEventsProcessorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the research kit behind the [ResearchKit] facade, and its event processors.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ResearchKitModule {

    @Binds
    abstract fun bindsResearchKit(researchKit: ResearchKitImpl): IResearchKit

    @Binds
    abstract fun bindsUsabilityEventsProcessor(processor: UsabilityEventsProcessorImpl): UsabilityEventsProcessor

    @Binds
    abstract fun bindsVerificationEventsProcessor(processor: VerificationEventsProcessorImpl): VerificationEventsProcessor
}
