/*
 * Declares a single operation: recording a list of metrics, with the outcome reported as a
 * Completable.
 */
package com.prirelor.core.service

import com.prirelor.core.api.model.Metric
import io.reactivex.Completable

interface MetricsRepo {
    fun recordMetrics(metrics: List<Metric>): Completable
}
