/*
 * Runs one identification call. It gathers the signals, adds the device map, labels the report
 * with the API key, and hands everything to the API client along with the elapsed time.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse

/**
 * One client's parts, built once by [ComponentBuilder]: gathers the signals and asks [apiClient]
 * for the visitor id; keeps each call's report in [resultAccumulator], which goes out with the next call.
 */
class FingerprintRequest internal constructor(
    private val apiClient: ApiClient,
    private val deviceCollectors: DeviceCollectors,
    private val signalsGatherer: SignalsGatherer,
    private val configuration: FingerprintConfiguration,
    internal val resultAccumulator: ResultAccumulator,
) {
    internal fun getVisitorId(tags: Map<*, *>?, linkedId: String?, timer: ElapsedTimer, report: SignalSnapshot): Outcome<ZalmeZaProResponse, Error> {
        // The device map goes under "device"; if the gathered signals already hold that key, plus
        // replaces their value.
        val signals = signalsGatherer.gather() + ("device" to deviceCollectors.collect())
        report.label = configuration.apiKey
        // Elapsed milliseconds are narrowed to Int; null stays null.
        return apiClient.send(signals, tags, linkedId, timer.elapsedMillis()?.toInt(), report)
    }
}
