/*
 * Tells Hilt to supply ResearchKitFeatures wherever a ResearchKit.Features is injected in the
 * singleton component.
 */
package com.qualafen.prirelor.application

import com.prirelor.researchkit.ResearchKit
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module @InstallIn(SingletonComponent::class)
abstract class ResearchKitModule {

  @Binds
  abstract fun bindsFeatures(features: ResearchKitFeatures): ResearchKit.Features
}
