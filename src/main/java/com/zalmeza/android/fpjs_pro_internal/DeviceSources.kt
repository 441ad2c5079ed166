/*
 * Readers of device signals, each wrapping one system service, setting, file or build constant and
 * returning a plain value, list or map. Several reads go through runSafely and take null or a
 * default when it reports failure, so one broken source yields an empty value. Readers that use !!
 * or read without a guard throw to their caller instead. CpuInfoSource, LineEntryParser and the
 * property parsers turn raw text into pairs and entries.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.pm.ApplicationInfo
import android.media.AudioManager
import android.media.MediaCodecList
import android.os.Build
import android.provider.Settings
import java.io.File

/** The ringer mode. */
internal class AudioStateSource(val audioManager: AudioManager?)

internal class AudioStateReader(private val source: AudioStateSource) : () -> Int {
    /**
     * Throws a NullPointerException when the source holds no AudioManager, so a caller guards or
     * wraps it.
     */
    override fun invoke(): Int = source.audioManager!!.ringerMode
}

/** The audio output's native sample rate and buffer size. */
internal class MediaCapabilitiesSource(private val audioManager: AudioManager?) {
    /**
     * Each value is the raw property string, or null when there is no AudioManager or the property
     * is unset.
     */
    fun read(): Map<String, Any?> = mapOf(
        "sr" to audioManager?.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE),
        "fpb" to audioManager?.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER),
    )
}

/** The media codecs the device has. */
internal class CodecSupportSource {
    /**
     * ALL_CODECS lists encoders and decoders alike, not only the regular set.
     */
    fun codecNames(): List<String> = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.map { it.name }
}

internal class CodecSupportReader(private val source: CodecSupportSource) : () -> List<String> {
    override fun invoke(): List<String> = source.codecNames()
}

/** The device and build the app runs on. */
internal class PrimarySource {
    fun read(): Map<String, Any?> = mapOf(
        "manufacturer" to Build.MANUFACTURER,
        "model" to Build.MODEL,
        "device" to Build.DEVICE,
        "board" to Build.BOARD,
        "hardware" to Build.HARDWARE,
        "sdk" to Build.VERSION.SDK_INT,
        "release" to Build.VERSION.RELEASE,
        "build" to Build.FINGERPRINT,
    )
}

/** Whether the app is debuggable and USB debugging or developer options are on. */
internal class EnvironmentDetector(private val context: Context, private val settings: ContentResolverHolder) {
    /**
     * Infix and binds tighter than !=, so the flag test is (flags and FLAG_DEBUGGABLE) != 0. An
     * absent setting reads 0, while a failed read gives null, so the two differ.
     */
    fun read(): Map<String, Any?> = mapOf(
        "debuggable" to (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0),
        "adb" to runSafely { Settings.Global.getInt(settings.contentResolver, Settings.Global.ADB_ENABLED, 0) }.valueOrNull(),
        "dev" to runSafely {
            Settings.Global.getInt(settings.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
        }.valueOrNull(),
    )
}

/** The transports of the active network (wifi, cellular, ...). */
internal class NetworkStateProvider(private val context: NetworkProbeContext) {
    fun transports(): List<Int> {
        // Transport constants 0 through 8 are tested one by one. For example, wifi (1) plus VPN
        // (4) gives [1, 4].
        val manager = context.connectivityManager
        // Empty when the manager gives no capabilities for the active network.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return emptyList()
        return (0..8).filter { capabilities.hasTransport(it) }
    }
}

/** The battery's design capacity. */
internal class BatteryMetricsSource(private val holder: ContextHolder) {
    /**
     * The capacity comes back as text, or null on failure.
     */
    fun capacity(): String? = runSafely(BatteryCapacityReader(holder)).valueOrNull()
}

/** The kernel and VM the app runs on. */
internal class SystemPropertiesSampler {
    /**
     * Keys are always the three names; a property the VM lacks maps to null.
     */
    fun read(): Map<String, Any?> = listOf("os.version", "os.arch", "java.vm.version").associateWith { System.getProperty(it) }
}

/** Whether the ad services (Google Play services) are installed, and their version. */
internal class AdvertisingInfoSource(private val holder: PackageManagerHolder) {
    /**
     * Null when the package is not installed, because getPackageInfo then throws.
     */
    @Suppress("DEPRECATION")
    fun servicesVersion(): Int? = runSafely { holder.packageManager.getPackageInfo("com.google.android.gms", 0).versionCode }.valueOrNull()
}

/** The device's time zone. */
internal class TimeZoneProvider {
    fun zoneId(): String = TimeZoneIdProvider.invoke(NullObject.instance)
}

/** The screen's size and density. */
internal class DisplayMetricsSampler(private val context: Context) {
    /**
     * Pixel sizes follow the current orientation, so width and height swap on rotation.
     */
    fun read(): Map<String, Any?> = context.resources.displayMetrics.let {
        mapOf("w" to it.widthPixels, "h" to it.heightPixels, "dpi" to it.densityDpi)
    }
}

/** The OpenGL ES version. */
internal class GraphicsInfoSource(private val holder: ActivityManagerHolder) {
    fun glEsVersion(): String? = runSafely(GlEsVersionReader(holder)).valueOrNull()
}

/** The processor description of /proc/cpuinfo: the lines before the first core, then each core's lines. */
internal data class CpuInfo(
    val commonInfo: List<Pair<String, String>>,
    val perProcessorInfo: List<List<Pair<String, String>>>,
) {
    companion object {
        /**
         * Used whenever reading or parsing fails, so read never returns null.
         */
        val EMPTY = CpuInfo(emptyList(), emptyList())
    }
}

internal class CpuInfoSource(private val file: File = File("/proc/cpuinfo")) {
    fun read(): CpuInfo = runSafely {
        // Blocks split on blank lines, whitespace allowed. Each line becomes a trimmed pair at its
        // first colon, and lines without one are dropped. For example, "processor : 0" gives
        // ("processor", "0").
        val blocks = file.readText().split(Regex("\n\\s*\n")).map { block ->
            block.lines().mapNotNull { line ->
                line.split(':', limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() }
            }
        }.filter { it.isNotEmpty() }
        // Any block with a processor key is a core. Every other block, even one after the cores,
        // is merged into commonInfo.
        val cores = blocks.filter { block -> block.any { it.first == "processor" } }
        CpuInfo(blocks.filterNot { it in cores }.flatten(), cores)
    }.valueOrDefault(CpuInfo.EMPTY)
}

/** Paths whose presence is reported. */
internal class PathsSource(val paths: Lazy<List<String>>)

/** The line entries (read by the collector from its path keys). */
internal object LineEntriesSource

/** The properties file (read by the collector from its path key). */
internal object PropertiesSource

/** One line of the entries file: a name, a state and optionally a duration. */
internal data class LineEntry(val name: String, val state: String, val duration: Long?)

internal object LineEntryParser {
    fun parse(line: String): LineEntry? {
        // Trimming first means leading spaces give no empty first word.
        val parts = line.trim().split(Regex("\\s+"))
        // An empty or one-word line gives null.
        if (parts.size < 2) return null
        // "wlan0 up 1500" gives LineEntry("wlan0", "up", 1500). A non-numeric third word gives a
        // null duration, and words past the third are ignored.
        return LineEntry(parts[0], parts[1], parts.getOrNull(2)?.toLongOrNull())
    }
}

internal data class PropertyEntry(val key: String, val value: String)

/** A match of the property pattern as its groups. */
internal object PropertyMatchMapper : (MatchResult) -> List<String> {
    /**
     * groupValues holds the whole match first, then each group, with "" for groups that did not
     * take part.
     */
    override fun invoke(match: MatchResult): List<String> = match.groupValues
}

/** The key and value groups of a match, or null when the pattern has no two groups. */
internal object PropertyEntryParser : (List<String>) -> PropertyEntry? {
    /**
     * Group 0 is the whole match, so key and value are groups 1 and 2; any further groups are
     * ignored.
     */
    override fun invoke(groups: List<String>): PropertyEntry? =
        if (groups.size < 3) null else PropertyEntry(groups[1], groups[2])
}
