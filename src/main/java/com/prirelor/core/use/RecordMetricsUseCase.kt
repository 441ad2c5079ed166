/*
 * Writes each metric as one JSON debug line to a named Datadog logger when enableLogger is set,
 * and otherwise completes with no output; the work runs on the io scheduler once subscribed.
 */
package com.prirelor.core.use

import androidx.annotation.VisibleForTesting
import com.datadog.android.log.Logger
import com.prirelor.core.api.model.Metric
import com.prirelor.core.utils.RxSchedulers
import com.google.gson.Gson
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class RecordMetricsUseCase @Inject constructor(@Named("logger-legacy-metrix") private val datadogMetricsLoggerProvider: Provider<Logger>,
                                               private val rxSchedulers: RxSchedulers) {

    /**
     * Defaults to false, so recordMetrics does nothing until it is switched on.
     */
    @VisibleForTesting
    internal var enableLogger = false

    fun recordMetrics(metrics: List<Metric>): Completable =
            Completable.create {
                if (enableLogger) {
                    // The logger is taken from the provider only when logging is on, and once per
                    // call rather than once per metric.
                    val logger = datadogMetricsLoggerProvider.get()
                    val gson = Gson()
                    metrics.forEach {
                        logger.d(gson.toJson(it))
                    }
                }
                it.onComplete()
            }.subscribeOn(rxSchedulers.io)
}
