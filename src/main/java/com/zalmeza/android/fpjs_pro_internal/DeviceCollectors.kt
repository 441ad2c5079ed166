/*
 * Gathers device readings into one map that keeps insertion order. Most readers run through
 * runSafely, and a failing one yields a null entry instead of stopping the rest. Sensor values are
 * added only when the sensor config asks for them, and the location fields only when the location
 * reader gives a value. The finished map is also stored in resultHolder.last.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Reads the device signals that the checked-in probes and readers give: sensors, user profiles,
 * telephony, settings, permissions, the app's data directory, the network, the probe names, the
 * native timings, sensor values where the sensor config asks for them and, where allowed, the
 * location providers. Each reading is bounded and a failed one is left out.
 */
internal class DeviceCollectors(
    private val packageManagerHolder: PackageManagerHolder,
    private val sensorQuery: SensorQuery,
    private val userManagerWrapper: UserManagerWrapper,
    private val integrationInfo: List<Pair<String, String>>,
    private val resumeListener: AwaitableResult,
    private val requestBundle: RequestBundle,
    private val timingReader: TimingReader,
    private val contentResolverHolder: ContentResolverHolder,
    private val resultHolder: ResultHolder,
    private val contentResolverWrapper: ContentResolverWrapper,
    private val sensorConfig: SensorConfig,
    private val networkProbeContext: NetworkProbeContext,
    private val emptyHolder: EmptyHolder,
    private val placeholder: Placeholder,
    private val locationReader: LocationProviderThunk,
    private val contextHolder: ContextHolder2,
    private val locationCollector: LocationCollector2,
    private val telephonyHolder: TelephonyHolder,
    private val resultAccumulator: ResultAccumulator,
    private val lazyHolder: LazyHolder,
    private val resultWrapper: ResultWrapper,
    private val extraHolder: MarkerHolder,
    private val timeoutHolder: TimeoutRunner,
    private val probeRegistry: ProbeRegistry,
    private val providerHolder: ProviderHolder,
) {
    fun collect(): Map<String, Any?> {
        val context = contextHolder.context
        // Values are computed in the order written. A failure in a runSafely reader leaves its key
        // present with a null value; for example, a missing telephony service gives "sim" null
        // while later keys still fill. The "probes", "native", "kernel" and "integration" entries
        // are not wrapped, so an exception in them, such as the List cast on lazyHolder's value,
        // leaves collect. "kernel" is null whenever resultWrapper.result is.
        val signals = linkedMapOf<String, Any?>(
            "sensors" to runSafely(SensorListReader(SensorManagerWrapper(sensorQuery.sensorManager))).valueOrNull()
                ?.let { list -> (list as List<*>).map { (it as StringPair).let { pair -> listOf(pair.first, pair.second) } } },
            "profiles" to runSafely { UserProfileInfo(userManagerWrapper)(NullObject.instance) }.valueOrNull()
                ?.let { listOf(it.count, it.enabled, it.active) },
            "sim" to runSafely(SimCountryIsoGetter(telephonyHolder)).valueOrNull(),
            "net" to runSafely(NetworkCountryIsoGetter(telephonyHolder)).valueOrNull(),
            "phone" to runSafely(PhoneTypeResolver(telephonyHolder)).valueOrNull()?.toString(),
            "setting" to runSafely(GlobalSettingReader(contentResolverHolder)).valueOrNull(),
            "font" to runSafely { contentResolverWrapper.fontScale() }.valueOrNull(),
            "permissions" to runSafely { PermissionListBuilder(contextHolder)(NullObject.instance).map { it.javaClass.simpleName } }
                .valueOrNull(),
            "data" to runSafely { DataDirLookup(packageManagerHolder, context.packageName)(NullObject.instance).path }.valueOrNull(),
            "probes" to probeRegistry.probes.map { it.name } + (lazyHolder.lazyValue.value as List<*>),
            "native" to timingReader.read(SensorProbe1.instance.name),
            "kernel" to resultWrapper.result?.let { listOf(it.first, it.second, it.third) },
            "integration" to integrationInfo.map { listOf(it.first, it.second) },
            "network" to runSafely { NetworkStateProvider(networkProbeContext).transports() }.valueOrNull(),
        )
        // Sensor values are sampled only where the sensor config asks for them.
        if (sensorConfig.optionE) {
            // One reader, built from the same sensor config, is shared by every per-sensor task.
            val reader = SensorReader(sensorQuery.sensorManager, sensorConfig)
            // Each sensor gets its own bound of optionF plus 1000; for example, 500 becomes 1500.
            // A sensor that times out or fails adds null at its place, so the list stays aligned
            // with getSensorList order.
            signals["values"] = sensorQuery.sensorManager.getSensorList(android.hardware.Sensor.TYPE_ALL)
                .map { runWithTimeout(sensorConfig.optionF + 1_000L) { SensorReadTask(reader, it).call() }.valueOrNull() }
        }
        // The reader gives nothing where the configuration does not allow location data.
        val location = runSafely(locationReader).valueOrNull()
        // Both location keys are added together, and only when a location was read, so "last" and
        // "providers" are either both present or both absent.
        if (location != null) {
            signals["last"] = location.time
            // Keeps only each entry's name, casting every item to LabeledTimestamp, in the order
            // collectLocations returns them.
            signals["providers"] = locationCollector.collectLocations().map { (it as LabeledTimestamp).name }
        }
        // The same mutable map is stored and returned, so a caller's later changes also show in
        // resultHolder.last.
        resultHolder.last = signals
        return signals
    }
}
