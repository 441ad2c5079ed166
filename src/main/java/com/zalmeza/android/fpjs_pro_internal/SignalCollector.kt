/*
 * Builds device signals from the injected sources, each returned as a signal object that pairs a
 * value, map or list with a status. Each getter runs its reader through a guard (runSafely,
 * safeResult, or runCatching with toOutcome) and maps a failed outcome to StatusError or, for
 * identifiers, to an empty string. Location and scan collection share one shape: check granted
 * permissions, make a first attempt bounded by a timeout, then give a follow-up only the time
 * left. File-based signals read text through readFirstFile from a list of configured paths and
 * parse it by line or by regex. The two snapshot harvesters are created lazily from factories that
 * are handed this collector.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

import java.io.File

internal class SignalCollector(
    val primarySource: PrimarySource,
    val environmentDetector: EnvironmentDetector,
    val networkStateProvider: NetworkStateProvider,
    val clientId: String,
    val batteryMetricsSource: BatteryMetricsSource,
    val identifierSources: IdentifierSources,
    val configProvider: ConfigProvider,
    val systemPropertiesSampler: SystemPropertiesSampler,
    val advertisingInfoSource: AdvertisingInfoSource,
    val timeZoneProvider: TimeZoneProvider,
    val audioStateSource: AudioStateSource,
    val displayMetricsSampler: DisplayMetricsSampler,
    val cpuInfoSource: CpuInfoSource,
    val graphicsInfoSource: GraphicsInfoSource,
    val timeoutRunner: TimeoutRunner,
    val permissionsSource: PermissionsSource,
    val scanSource: ScanSource,
    val batteryChargeSource: BatteryChargeSource,
    val snapshotSource: SnapshotSource,
    val pathsSource: PathsSource,
    val lineEntriesSource: LineEntriesSource,
    val propertiesSource: PropertiesSource,
    val mediaCapabilitiesSource: MediaCapabilitiesSource,
    val codecSupportSource: CodecSupportSource,
    val locationSource: LocationSource,
) {
    /**
     * Created on the first access of value, and synchronized by default; each factory holds a
     * reference to this collector.
     */
    val firstSnapshotHarvester = lazy(FirstSnapshotHarvesterFactory(this))
    val secondSnapshotHarvester = lazy(SecondSnapshotHarvesterFactory(this))

    /**
     * A failure while reading the second identifier yields an empty string.
     */
    fun getSecondId(): String {
        return safeResult(SecondIdReader(identifierSources.second)).getOrDefault("")
    }

    /**
     * The reader's value is converted to Int; a failed read gives a null value with StatusError.
     */
    fun getAudioStateSignal(): AudioStateSignal {
        return when (val outcome = runSafely(AudioStateReader(audioStateSource))) {
            is OutcomeSuccess -> AudioStateSignal(outcome.value.toInt(), StatusSuccess)
            is OutcomeFailure -> AudioStateSignal(null, StatusError)
        }
    }

    /**
     * The whole collection sits in one runCatching, so an exception at any step becomes
     * OutcomeFailure and then StatusError; the block itself always returns OutcomeSuccess, which
     * flatten unwraps.
     */
    fun getLocationSignal(): LocationSignal {
        val locationSource = this.locationSource
        val outcome = runCatching {
            // Uses the default timeout; a timeout or failure gives an empty list, which is then
            // treated the same as no granted permission.
            val permissions = runWithTimeout(block = GrantedPermissionsReader(locationSource.permissionsSource))
                .valueOrDefault(emptyList())
            // Location is requested only with at least one granted permission and the source
            // enabled; otherwise timing is recorded as 0 to 0.
            val result = if (permissions.isNotEmpty() && locationSource.enabled) {
                val start = System.currentTimeMillis()
                val timeoutMs = locationSource.timeoutMs
                // The first attempt alone may use the full timeoutMs.
                val location: Location? = runWithTimeout(timeoutMs, CurrentLocationReader(locationSource, timeoutMs))
                    .valueOrDefault(null)
                if (location != null) {
                    LocationCollectionResult(
                        location,
                        locationSource.enabled,
                        permissions,
                        locationSource.timeoutMs,
                        TimeSpan(start, System.currentTimeMillis())
                    )
                } else {
                    // A second attempt may only use what is left of the overall timeout
                    val remaining = locationSource.timeoutMs + start - System.currentTimeMillis()
                    // With timeoutMs 5000 and a first attempt that took 3200 ms, the fallback gets
                    // 1800 ms; if the first attempt used 5000 ms or more, no fallback runs.
                    val fallbackLocation: Location? = if (remaining > 0L) {
                        runWithTimeout(remaining, FallbackLocationReader(locationSource)).valueOrDefault(null)
                    } else {
                        null
                    }
                    // Timing spans both attempts, and fallbackLocation may still be null here.
                    LocationCollectionResult(
                        fallbackLocation,
                        locationSource.enabled,
                        permissions,
                        locationSource.timeoutMs,
                        TimeSpan(start, System.currentTimeMillis())
                    )
                }
            } else {
                LocationCollectionResult(
                    null,
                    locationSource.enabled,
                    permissions,
                    locationSource.timeoutMs,
                    TimeSpan(0L, 0L)
                )
            }
            // Wrapped so that flatten gives the success and the exception paths the same outcome
            // type.
            OutcomeSuccess(result)
        }.toOutcome().flatten()

        // Status table: a location with permissions and enabled gives StatusSuccess with full
        // data; enabled with permissions but no location gives StatusMissing; permissions but
        // disabled gives StatusUnavailable; enabled with no permission gives StatusRestricted;
        // disabled with no permission gives StatusError.
        return when (outcome) {
            is OutcomeSuccess -> {
                val result = outcome.value
                val location = result.location
                val enabled = result.enabled
                val permissions = result.permissions
                val timeoutMs = result.timeoutMs
                val timing = result.timing
                val noPermissions = permissions.isEmpty()
                if (enabled && !noPermissions && location != null) {
                    // The value entry joins the coordinates as "latitude,longitude", e.g.
                    // "12.5,-3.25".
                    val data = LocationMapper.toLocationData(location, permissions, timeoutMs, timing)
                    LocationSignal(
                        mapOf(
                            ValueKey.value() to "${data.latitude},${data.longitude}",
                            DetailKey.value() to data.detail,
                            AccuracyKey.value() to data.accuracy,
                            SourceKey.value() to data.source,
                            FlagKey.value() to data.flag,
                            AgeKey.value() to data.age,
                            StateKey.value() to data.state,
                            DurationKey.value() to data.duration,
                            StartKey.value() to data.timing.start,
                            EndKey.value() to data.timing.end,
                        ),
                        StatusSuccess
                    )
                } else if (enabled && !noPermissions && location == null) {
                    // State is 1 when the fine permission is absent and 0 when it is granted;
                    // duration reports the configured timeout, not the elapsed time.
                    val state = if (!permissions.contains(FineLocationPermission)) 1 else 0
                    LocationSignal(
                        mapOf(
                            StateKey.value() to state,
                            DurationKey.value() to timeoutMs,
                            StartKey.value() to timing.start,
                            EndKey.value() to timing.end,
                        ),
                        StatusMissing
                    )
                } else if (!enabled && !noPermissions) {
                    LocationSignal(null, StatusUnavailable)
                } else if (enabled && noPermissions) {
                    LocationSignal(null, StatusRestricted)
                } else {
                    // Reached only when the source is disabled and no permission is granted.
                    LocationSignal(null, StatusError)
                }
            }
            is OutcomeFailure -> LocationSignal(null, StatusError)
        }
    }

    fun getBatteryHealthSignal(): BatteryHealthSignal {
        return when (val outcome = runSafely(BatteryHealthReader(batteryChargeSource))) {
            is OutcomeSuccess -> {
                // Used as an expression with no else branch, so this compiles only while every
                // health value is covered; a new value needs its own code here.
                val value = when (outcome.value) {
                    BatteryHealthUnknown -> 0
                    BatteryHealthGood -> 1
                    BatteryHealthOverheat -> 2
                    BatteryHealthDead -> 3
                    BatteryHealthOverVoltage -> 4
                    BatteryHealthFailure -> 5
                    BatteryHealthCold -> 6
                }
                BatteryHealthSignal(value, StatusSuccess)
            }
            is OutcomeFailure -> BatteryHealthSignal(null, StatusError)
        }
    }

    /**
     * Both a failed read and a null result give an empty string.
     */
    fun getFirstId(): String {
        return safeResult(FirstIdReader(identifierSources.first)).getOrDefault("") ?: ""
    }

    /**
     * The checks run in order (permission, then platform support, then the config flag), so the
     * first failing check alone decides the status.
     */
    fun getScanSignal(): ScanSignal {
        val scanSource = this.scanSource
        val config = this.configProvider
        val collected = runCatching {
            if (runWithTimeout(block = GrantedPermissionsReader(scanSource.permissionsSource))
                    .valueOrDefault(emptyList()).isEmpty()
            ) {
                OutcomeFailure(ScanErrorNoPermission)
            } else if (!ScanSupport.isAvailable()) {
                OutcomeFailure(ScanErrorUnsupported)
            } else if (!config.scanEnabled) {
                OutcomeFailure(ScanErrorDisabled)
            } else {
                val start = System.currentTimeMillis()
                // The first single scan alone may use the full scanTimeoutMs.
                val first: ScanRecord? = runWithTimeout(config.scanTimeoutMs, SingleScanReader(scanSource, config.scanLimit))
                    .valueOrDefault(null)
                // Further results are only collected within what is left of the timeout
                val remaining = start + config.scanTimeoutMs - System.currentTimeMillis()
                // With scanTimeoutMs 4000 and a first scan taking 1500 ms, the collector gets 2500
                // ms.
                val rest: List<ScanRecord> = if (remaining > 0L) {
                    val records = ArrayList<ScanRecord>()
                    // Results come back through the records list passed in; the return value of
                    // runWithTimeout is not used.
                    runWithTimeout(remaining, ScanResultsCollector(scanSource, config.scanLimit, records))
                    records
                } else {
                    emptyList()
                }
                // listOfNotNull drops a missing first record, so a null first record with two
                // collected records gives two entries.
                OutcomeSuccess(listOfNotNull(first, *rest.toTypedArray()))
            }
        }.toOutcome()

        // Any exception thrown in the block becomes ScanErrorFailed, and the original exception is
        // dropped.
        val guarded = when (collected) {
            is OutcomeSuccess -> collected
            is OutcomeFailure -> OutcomeFailure(ScanErrorFailed)
        }

        // flatten unwraps the inner outcome, so both the precondition failures and the guarded
        // exceptions reach the status mapping below.
        return when (val outcome = guarded.flatten()) {
            is OutcomeSuccess -> ScanSignal(
                outcome.value.map { record ->
                    mapOf(
                        ValueKey.value() to record.value,
                        EnabledKey.value() to record.enabled,
                        StateKey.value() to record.state,
                        DurationKey.value() to record.duration,
                    )
                },
                StatusSuccess
            )
            is OutcomeFailure -> {
                val status: SignalStatus = when (outcome.error) {
                    ScanErrorNoPermission -> StatusRestricted
                    ScanErrorUnsupported -> StatusUnavailable
                    ScanErrorDisabled -> StatusMissing
                    ScanErrorFailed -> StatusError
                }
                ScanSignal(null, status)
            }
        }
    }

    fun getThirdId(): String {
        // Both a failure and a null value give an empty string.
        return safeResult(ThirdIdReader(identifierSources.third)).getOrNull() ?: ""
    }

    fun getLineEntriesSignal(): LineEntriesSignal {
        val entries = when (val content = readFirstFile(listOf(PrimaryPathKey.value(), FallbackPathKey.value()))) {
            is OutcomeSuccess -> runCatching {
                // Lines the parser returns null for are dropped; a failed file read passes through
                // unchanged as the failure.
                content.value.lines().mapNotNull { LineEntryParser.parse(it) }
            }.toOutcome()
            is OutcomeFailure -> content
        }
        return when (entries) {
            is OutcomeSuccess -> LineEntriesSignal(
                entries.value.map { entry ->
                    mapOf(
                        NameKey.value() to entry.name,
                        StateKey.value() to entry.state,
                        DurationKey.value() to entry.duration,
                    )
                },
                StatusSuccess
            )
            is OutcomeFailure -> LineEntriesSignal(null, StatusError)
        }
    }

    fun getSnapshotSignal(): SnapshotSignal {
        return when (val outcome = snapshotSource.readSnapshots()) {
            is OutcomeSuccess -> {
                val snapshots = outcome.value
                // An empty list counts as StatusUnavailable rather than a success with no entries.
                if (snapshots.isEmpty()) {
                    return SnapshotSignal(null, StatusUnavailable)
                }
                // Picks the snapshot that finished last, counting a missing finish as 0; its span
                // is finish minus begin, or 0 if either is null. For example, finish 900 and begin
                // 300 give 600.
                val longest = snapshots.maxByOrNull { it.finish ?: 0L }
                val longestSpan = longest?.finish?.let { finish ->
                    longest.begin?.let { begin -> finish - begin }
                } ?: 0L
                val map = mapOf(
                    LongestSpanKey.value() to longestSpan,
                    FilledCountKey.value() to snapshots.count { it.result != null },
                    "el" to snapshots.map { snapshot ->
                        mapOf(
                            IdKey.value() to snapshot.id,
                            ResultKey.value() to snapshot.result,
                            TypeKey.value() to snapshot.type,
                            TextKey.value() to snapshot.text,
                            BeginKey.value() to snapshot.begin,
                            FirstExtraKey.value() to snapshot.firstExtra,
                            SecondExtraKey.value() to snapshot.secondExtra,
                            ThirdExtraKey.value() to snapshot.thirdExtra,
                            CallbackTimeKey.value() to snapshot.callbackTime,
                            FinishKey.value() to snapshot.finish,
                        )
                    },
                )
                SnapshotSignal(map, StatusSuccess)
            }
            is OutcomeFailure -> SnapshotSignal(null, StatusError)
        }
    }

    fun getChargingTypeSignal(): ChargingTypeSignal {
        return when (val outcome = runSafely(ChargingTypeReader(batteryChargeSource))) {
            is OutcomeSuccess -> {
                // Exhaustive over the charging types with no else branch, giving codes 0 to 3.
                val value = when (outcome.value) {
                    ChargingTypeAc -> 0
                    ChargingTypeUsb -> 1
                    ChargingTypeWireless -> 2
                    ChargingTypeNone -> 3
                }
                ChargingTypeSignal(value, StatusSuccess)
            }
            is OutcomeFailure -> ChargingTypeSignal(null, StatusError)
        }
    }

    fun getBatteryTechnologySignal(): BatteryTechnologySignal {
        return when (val outcome = runSafely(BatteryTechnologyReader(batteryChargeSource))) {
            is OutcomeSuccess -> BatteryTechnologySignal(outcome.value, StatusSuccess)
            is OutcomeFailure -> BatteryTechnologySignal(null, StatusError)
        }
    }

    fun getExistingPathsSignal(): ExistingPathsSignal {
        // Keeps each path whose existence check returns true; a check that throws counts as
        // absent, and this signal carries no status.
        val paths = pathsSource.paths.value
        return ExistingPathsSignal(
            paths.filter { path ->
                runCatching { File(path).exists() }.toOutcome().valueOrDefault(false)
            }
        )
    }

    fun getCodecSupportSignal(): CodecSupportSignal {
        return when (val outcome = runSafely(CodecSupportReader(codecSupportSource))) {
            is OutcomeSuccess -> CodecSupportSignal(outcome.value, StatusSuccess)
            is OutcomeFailure -> CodecSupportSignal(null, StatusError)
        }
    }

    fun getPropertiesSignal(): PropertiesSignal {
        val entries = when (val content = readFirstFile(listOf(PropertiesPathKey.value()))) {
            is OutcomeSuccess -> runCatching {
                // The pattern comes from the key; each match is mapped and then parsed, and
                // matches the parser rejects with null are dropped.
                Regex(PropertyPatternKey.value())
                    .findAll(content.value)
                    .map(PropertyMatchMapper)
                    .mapNotNull(PropertyEntryParser)
                    .toList()
            }.toOutcome()
            is OutcomeFailure -> content
        }
        // associate keeps the last entry when keys repeat.
        return when (entries) {
            is OutcomeSuccess -> PropertiesSignal(
                entries.value.associate { it.key to it.value },
                StatusSuccess
            )
            is OutcomeFailure -> PropertiesSignal(null, StatusError)
        }
    }
}
