/*
 * Builds one call's signal map. It reads six changing signals through the collector in a fixed
 * order, wraps each as a v/s entry, and nests them with the two per-client harvests under a single
 * key named by signalKey.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Gathers the signals that [collector] reads: its two snapshot harvests (once per client) and the
 * changing ones (audio, battery, location, Wi-Fi, reports of earlier calls) on each call, under
 * [signalKey]. The signals endpoint ([transport], [payload]) is not called by the visitor-id request.
 */
internal class SignalsGatherer(
    private val transport: ConfigPair,
    private val collector: SignalCollector,
    private val payload: BytesWrapper,
    private val sensorConfig: SensorConfig,
    private val signalKey: SignalKey,
) {
    fun gather(): Map<String, Any?> = with(collector) {
        // The reads run here, one after another before the map is built, so a slow source delays
        // every later one.
        val audio = getAudioStateSignal()
        val location = getLocationSignal()
        val health = getBatteryHealthSignal()
        val charging = getChargingTypeSignal()
        val scan = getScanSignal()
        val snapshot = getSnapshotSignal()
        // With a key named SignalKey44, the result looks like {SignalKey44: {first: ..., audio:
        // {v: ..., s: 0}, ...}}. A failed read still appears, with its negative code in s.
        mapOf(
            signalKey.value() to mapOf(
                "first" to firstSnapshotHarvester.value,
                "second" to secondSnapshotHarvester.value,
                "audio" to signalEntry(audio.value, audio.status),
                "location" to signalEntry(location.value, location.status),
                "health" to signalEntry(health.value, health.status),
                "charging" to signalEntry(charging.value, charging.status),
                "scan" to signalEntry(scan.value, scan.status),
                "snapshot" to signalEntry(snapshot.value, snapshot.status),
            )
        )
    }
}
