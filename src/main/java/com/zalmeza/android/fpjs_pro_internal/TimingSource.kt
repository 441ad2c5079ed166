/*
 * Tries once per TimingSource to load the native bridge and turns a load failure into null.
 * TimingReader then asks the bridge for a probe's timings, and a throw or timeout there also gives
 * null.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * The native probe library; [bridge] is null where the library cannot be loaded (it is a
 * device-level part and is not shipped with this build).
 */
internal class TimingSource {
    val bridge: NativeBridge? = runCatching { NativeBridge() }.getOrNull()
}

/** The native library's timings for a probe, or null without the library. */
internal class TimingReader(private val source: TimingSource) {
    fun read(name: String): TimingTriple? = source.bridge?.let { bridge -> runSafely { bridge.a(name) }.valueOrNull() }
}
