/*
 * Shapes signals for sending. signalEntry wraps a value and a status as a two-key map; for
 * example, signalEntry(null, StatusMissing) gives {v: null, s: -2}. The two factories read device
 * and system signals from a SignalCollector into maps with fixed keys. Signals that carry a status
 * go through signalEntry, while plain reads are placed as they are returned. Each factory call
 * reads everything again; keeping the result is up to the caller.
 */
package com.zalmeza.android.fpjs_pro_internal

/** A signal as it is sent: its value and its status code. */
internal fun signalEntry(value: Any?, status: SignalStatus): Map<String, Any?> = mapOf("v" to value, "s" to status.code)

/** The signals of the device itself, read once per client: ids, hardware, codecs. */
internal class FirstSnapshotHarvesterFactory(private val collector: SignalCollector) : () -> Map<String, Any?> {
    override fun invoke(): Map<String, Any?> = with(collector) {
        // Read once into a local, so v and s come from the same read.
        val codecs = getCodecSupportSignal()
        mapOf(
            "ids" to listOf(getFirstId(), getSecondId(), getThirdId()),
            "device" to primarySource.read(),
            "cpu" to GroupedSignalsReducer(cpuInfoSource.read()),
            "gl" to graphicsInfoSource.glEsVersion(),
            "display" to displayMetricsSampler.read(),
            "media" to mediaCapabilitiesSource.read(),
            "codecs" to signalEntry(codecs.value, codecs.status),
            "capacity" to batteryMetricsSource.capacity(),
        )
    }
}

/** The signals of the system around the app, read once per client: settings, files, time zone. */
internal class SecondSnapshotHarvesterFactory(private val collector: SignalCollector) : () -> Map<String, Any?> {
    override fun invoke(): Map<String, Any?> = with(collector) {
        // These three are read up front so that each entry's value and status come from a single
        // read.
        val technology = getBatteryTechnologySignal()
        val lines = getLineEntriesSignal()
        val properties = getPropertiesSignal()
        // "paths" takes only the list from the existing-paths signal, with no status entry.
        mapOf(
            "client" to clientId,
            "system" to systemPropertiesSampler.read(),
            "environment" to environmentDetector.read(),
            "timezone" to timeZoneProvider.zoneId(),
            "services" to advertisingInfoSource.servicesVersion(),
            "technology" to signalEntry(technology.value, technology.status),
            "lines" to signalEntry(lines.value, lines.status),
            "properties" to signalEntry(properties.value, properties.status),
            "paths" to getExistingPathsSignal().paths,
        )
    }
}
