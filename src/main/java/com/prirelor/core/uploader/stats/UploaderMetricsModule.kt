/*
 * Binds UploaderMetrics to UploaderMetricsImpl, so injecting the interface yields the flag-gated
 * singleton logger.
 */
package com.prirelor.core.uploader.stats

import dagger.Binds
import dagger.Module

@Module
abstract class UploaderMetricsModule {

    @Binds abstract fun bindsUploaderMetrics(uploaderMetrics: UploaderMetricsImpl): UploaderMetrics
}
