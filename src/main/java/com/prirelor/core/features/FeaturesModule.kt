package com.prirelor.core.features

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FeaturesModule {

    @Provides
    @Singleton
    fun provideGlobalFeaturesProvider(context: Context): GlobalFeaturesProvider =
        GlobalFeaturesProvider(context)
}
