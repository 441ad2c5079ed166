/*
 * Hilt module that builds GlobalFeaturesProvider from the application context as a @Singleton
 * binding.
 */
package com.prirelor.core.features

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class FeaturesModule {

    @Provides
    @Singleton
    fun provideGlobalFeaturesProvider(@ApplicationContext context: Context): GlobalFeaturesProvider =
        GlobalFeaturesProvider(context)
}
