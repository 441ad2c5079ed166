/*
 * Returns a new list made of the existing items plus what SensorMerger.merge produces from the
 * response and the collector's settings.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class SensorInfoMerger(
    private val existing: List<Any?>,
    private val settings: SignalCollector
) : (Any?) -> Any {

    /**
     * The response must be a CertificateChain or null, or else the cast throws.
     */
    override fun invoke(responses: Any?): Any = existing + SensorMerger.merge(
        responses as CertificateChain?, settings.collectionSettings
    )
}
