/*
 * Assembles every service, store and source a client is built from, using one Context and the
 * configuration values, all as eagerly set properties. Kotlin runs the initializers in declaration
 * order, so later fields such as requestBundle and signalCollector can use earlier ones like
 * resultAccumulator, locationProvider and permissionsSource. Construction has side effects: it may
 * write a new install id to preferences, it queries several system services and it reads the
 * os.version property. Location use is gated in one place, the private locationProvider, which
 * locationReader and requestBundle both share.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.hardware.SensorManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.UserManager
import android.telephony.TelephonyManager
import java.util.UUID

/**
 * Everything [ComponentBuilder] builds a client from: the configuration's values and the system
 * services, holders and sources of [context].
 */
internal class RequestSettings(
    context: Context,
    val endpoints: List<String>,
    val apiKey: String,
    val extendedResponseFormat: Boolean,
    val integrationInfo: List<Pair<String, String>>,
    allowUseOfLocationData: Boolean,
    locationTimeoutMillis: Long,
) {
    /**
     * Gets the whole endpoints list, primary included, unlike fallbackUrls below.
     */
    val readFailureSource = FingerprintConfiguration(endpoints, apiKey)
    val providerDelegate = MarkerHolder2()
    /**
     * Holds every endpoint after the first, so it is empty with a single endpoint. urlFormat calls
     * endpoints.first(), which throws on an empty list, so construction needs at least one
     * endpoint.
     */
    val fallbackUrls = endpoints.drop(1)

    /** This install's id, kept in the app's preferences. */
    val clientId: String = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).let { preferences ->
        preferences.getString(CLIENT_ID, null) ?: UUID.randomUUID().toString().also {
            // Runs only when no id is stored yet. apply() saves the fresh UUID in the background,
            // so later constructions read it back and reuse the same id.
            preferences.edit().putString(CLIENT_ID, it).apply()
        }
    }

    /**
     * The !! makes construction fail with a NullPointerException if the context gives no resolver
     * or package manager.
     */
    val contentResolver = context.contentResolver!!
    val packageManager = context.packageManager!!
    /**
     * Declared non-null, so a device with no sensor or user service fails construction here. The
     * audio and Wi-Fi managers below are nullable instead.
     */
    val sensorManager: SensorManager = context.getSystemService(SensorManager::class.java)
    val userManager: UserManager = context.getSystemService(UserManager::class.java)

    /** Sensor sampling is off: the signals list the sensors but read no values. */
    val sensorConfig = SensorConfig(false, 0L, 0, 0, false, 0L, 0, 0, false, false, 0L, 0, false, false)
    val resumeListener = AwaitableResult()
    val networkProbeContext = NetworkProbeContext(context, context.getSystemService(ConnectivityManager::class.java))
    val emptyHolder = EmptyHolder()
    val placeholder = Placeholder()
    val contextHolder = ContextHolder2(context)
    /**
     * The one manager shared by locationCollector, providerHolder and LocationSource, so they all
     * query the same service.
     */
    private val locationManager: LocationManager = context.getSystemService(LocationManager::class.java)
    val locationCollector = LocationCollector2(context, locationManager)
    val providerHolder = ProviderHolder(LocationProvider2(context, locationManager, Geocoder(context)))
    /**
     * Gives null without touching location services when location use is off. Otherwise it asks
     * providerHolder for the last known location, waiting at most locationTimeoutMillis.
     */
    private val locationProvider = object : LocationProvider {
        override fun currentLocation(): Location? = if (!allowUseOfLocationData) null else {
            // A timeout or throw becomes a Failure from runWithTimeout, which valueOrNull turns
            // into an absent location rather than an error.
            runWithTimeout(locationTimeoutMillis) { LastKnownLocationFetcher(providerHolder)(ExecutionScope) }.valueOrNull()
        }
    }
    /**
     * Wraps the same provider, so it keeps the same allow flag and timeout.
     */
    val locationReader = LocationProviderThunk(locationProvider)
    val telephonyHolder = TelephonyHolder(context.getSystemService(TelephonyManager::class.java))
    /**
     * Reports are stored as files under the app's files directory in the store named by REPORTS.
     * SinkWriter appends to this same accumulator and SnapshotSource reads from it, so a report
     * one of them writes is one the other can see.
     */
    val resultAccumulator =
        ResultAccumulator(ResultCache<SignalSnapshot>(FileStore(context.filesDir.path), REPORTS, ResponseSerializer()))
    val requestBundle = RequestBundle(ContentResolverHolder3(contentResolver), SinkWriter(resultAccumulator::append), locationProvider)
    val lazyHolder = LazyHolder()
    /**
     * os.version may be unset; orEmpty hands parseTriple an empty string instead of null.
     */
    val resultWrapper = ResultWrapper(parseTriple(System.getProperty("os.version").orEmpty()))
    val extraHolder = MarkerHolder()
    val timeoutHolder = TimeoutRunner
    private val timingSource = TimingSource()
    /**
     * Gets the native bridge, which is null when the library could not be loaded.
     */
    val probeRegistry = ProbeRegistry(timingSource.bridge)

    /** The signals endpoint: the primary endpoint with a port bucket and the key. */
    val urlFormat = endpoints.first() + "?p=%d&k=%s"
    val range = 1..8
    val signalKey: SignalKey = SignalKey1.instance

    /**
     * Nullable and shared by AudioStateSource and MediaCapabilitiesSource, so both must cope with
     * a missing audio service.
     */
    private val audioManager: AudioManager? = context.getSystemService(AudioManager::class.java)
    /**
     * One permission checker over fine and coarse location, shared by ScanSource and
     * LocationSource.
     */
    private val permissionsSource = PermissionsSource(
        context,
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    )
    /**
     * Arguments are positional and must keep the constructor's order. Each content-resolver source
     * gets its own holder over the same resolver. PathsSource's list is lazy, so the three path
     * keys are read on first use, not here.
     */
    val signalCollector = SignalCollector(
        PrimarySource(),
        EnvironmentDetector(context, ContentResolverHolder(contentResolver)),
        NetworkStateProvider(networkProbeContext),
        clientId,
        BatteryMetricsSource(ContextHolder(context)),
        IdentifierSources(ContentResolverHolder(contentResolver), ContentResolverHolder3(contentResolver), DrmIdSource()),
        ConfigProvider(allowUseOfLocationData, locationTimeoutMillis, SCAN_LIMIT),
        SystemPropertiesSampler(),
        AdvertisingInfoSource(PackageManagerHolder(packageManager)),
        TimeZoneProvider(),
        AudioStateSource(audioManager),
        DisplayMetricsSampler(context),
        CpuInfoSource(),
        GraphicsInfoSource(ActivityManagerHolder(context.getSystemService(ActivityManager::class.java))),
        TimeoutRunner,
        permissionsSource,
        ScanSource(permissionsSource, context.applicationContext.getSystemService(WifiManager::class.java)),
        BatteryChargeSource(context),
        SnapshotSource(resultAccumulator),
        PathsSource(lazy { listOf(PrimaryPathKey.value(), FallbackPathKey.value(), PropertiesPathKey.value()) }),
        LineEntriesSource,
        PropertiesSource,
        MediaCapabilitiesSource(audioManager),
        CodecSupportSource(),
        LocationSource(permissionsSource, locationManager, allowUseOfLocationData, locationTimeoutMillis),
    )

    /**
     * PREFERENCES and CLIENT_ID locate the stored id, so changing either gives existing installs a
     * new id. Changing REPORTS leaves reports already stored under the old name unread.
     */
    private companion object {
        const val PREFERENCES = "fpjs_pro"
        const val CLIENT_ID = "client_id"
        const val REPORTS = "reports"
        const val SCAN_LIMIT = 10
    }
}
