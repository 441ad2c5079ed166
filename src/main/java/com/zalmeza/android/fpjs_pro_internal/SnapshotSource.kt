/*
 * Reads back the stored call reports and exposes their fields under the names the snapshot signal
 * uses. callbackTime is the one writable alias, and it maps to durationMillis.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The reports of earlier calls that [accumulator] keeps (one [SignalSnapshot] per call). */
internal class SnapshotSource(private val accumulator: ResultAccumulator) {
    /**
     * Rewraps the accumulator's outcome with the list type; a failure passes its error through
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun readSnapshots(): Outcome<List<SignalSnapshot>, Any?> = when (val stored = accumulator.read()) {
        is Success -> Success(stored.value as List<SignalSnapshot>)
        is Failure -> Failure(stored.value)
    }
}

// A report as the snapshot signal names its fields.
internal val SignalSnapshot.id: String? get() = label
internal val SignalSnapshot.type: String? get() = category
internal val SignalSnapshot.result: Int? get() = code
/**
 * The only non-null alias, because state is a plain Int.
 */
internal val SignalSnapshot.text: Int get() = state
internal val SignalSnapshot.begin: Long? get() = startTime
internal val SignalSnapshot.finish: Long? get() = endTime
internal val SignalSnapshot.firstExtra: Long? get() = firstSample
internal val SignalSnapshot.secondExtra: Long? get() = lastSample
internal val SignalSnapshot.thirdExtra: Long? get() = sampleCount

/** When the call's listener ran. */
internal var SignalSnapshot.callbackTime: Long?
    get() = durationMillis
    set(value) {
        durationMillis = value
    }
