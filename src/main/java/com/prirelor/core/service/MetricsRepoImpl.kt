/*
 * Implements MetricsRepo by handing the whole metrics list unchanged to a RecordMetricsUseCase
 * obtained from its Provider on every call. It keeps no state and does no batching or filtering of
 * its own.
 */
package com.prirelor.core.service

import com.prirelor.core.api.model.Metric
import com.prirelor.core.use.RecordMetricsUseCase
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class MetricsRepoImpl @Inject constructor(
        private val recordMetricsUseCaseProvider: Provider<RecordMetricsUseCase>,
) : MetricsRepo {

    override fun recordMetrics(metrics: List<Metric>): Completable =
            recordMetricsUseCaseProvider.get().recordMetrics(metrics)
}
