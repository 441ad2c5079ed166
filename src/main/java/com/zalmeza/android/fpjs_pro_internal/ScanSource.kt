/*
 * Reads nearby Wi-Fi access points from the system's last scan results, without starting a scan,
 * and turns each one into a ScanRecord. SingleScanReader and ScanResultsCollector split one capped
 * list into its first record and the rest. The two readers each call records() on their own, so
 * the scan results can change between their calls. ConfigProvider and the ScanError objects carry
 * the scan settings and failure kinds for callers.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.SystemClock

/** Nearby Wi-Fi access points, as the last scan found them. */
internal class ScanSource(val permissionsSource: PermissionsSource, private val wifiManager: WifiManager?) {
    fun records(): List<ScanRecord> {
        // A device with no Wi-Fi manager gives an empty list, not an error.
        val manager = wifiManager ?: return emptyList()
        val enabled = manager.isWifiEnabled
        @Suppress("MissingPermission")
        return manager.scanResults.orEmpty().map { it.toRecord(enabled) }
    }

    /**
     * ScanResult.timestamp counts microseconds since boot, so it is divided by 1000 before being
     * subtracted from elapsedRealtime. For example, now at 10,000 ms and a timestamp of 7,000,000
     * µs give an age of 3,000 ms.
     */
    private fun ScanResult.toRecord(enabled: Boolean) = ScanRecord(
        BSSID,
        enabled,
        level,
        SystemClock.elapsedRealtime() - timestamp / 1000L,
    )
}

/** One access point: its id, whether Wi-Fi was on, its signal level and the age of the sighting in ms. */
internal data class ScanRecord(val value: String?, val enabled: Boolean, val state: Int, val duration: Long)

/** Where scan results can be read without a foreground scan request. */
internal object ScanSupport {
    fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

/** Scan settings from the configuration. */
internal class ConfigProvider(val scanEnabled: Boolean, val scanTimeoutMs: Long, val scanLimit: Int)

internal sealed class ScanError

internal object ScanErrorNoPermission : ScanError()

internal object ScanErrorUnsupported : ScanError()

internal object ScanErrorDisabled : ScanError()

internal object ScanErrorFailed : ScanError()

/** The first record of the scan. */
internal class SingleScanReader(private val source: ScanSource, private val limit: Int) : () -> ScanRecord? {
    /**
     * A limit of 0 or less gives null; any other limit gives the same record as the first of
     * records().
     */
    override fun invoke(): ScanRecord? = source.records().take(limit).firstOrNull()
}

/** The records after the first, up to [limit] in all, added to [records]. */
internal class ScanResultsCollector(
    private val source: ScanSource,
    private val limit: Int,
    private val records: MutableList<ScanRecord>,
) : () -> Unit {
    override fun invoke() {
        // With a limit of 3 and five results, this adds the second and third; a limit of 1 or less
        // adds nothing.
        records.addAll(source.records().take(limit).drop(1))
    }
}
