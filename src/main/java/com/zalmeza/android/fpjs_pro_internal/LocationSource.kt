/*
 * Reads the device location in layers. GrantedPermissionsReader finds which listed permissions the
 * app holds, and LocationSource decides whether location may be read and which providers are on.
 * CurrentLocationReader asks the first enabled provider for a fresh fix within the timeout, and
 * FallbackLocationReader takes the newest cached one. LocationMapper then turns a fix, the granted
 * permissions, the timeout and the timing into LocationData.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * The permission whose grant makes LocationMapper report state 0.
 */
internal val FineLocationPermission: String = Manifest.permission.ACCESS_FINE_LOCATION

/** The [permissions] whose grant a reader checks before it reads. */
internal class PermissionsSource(val context: Context, val permissions: List<String>)

/** Those of the source's permissions that the app holds. */
internal class GrantedPermissionsReader(private val source: PermissionsSource) : () -> List<String> {
    /**
     * Keeps the source's order; empty when none is granted.
     */
    override fun invoke(): List<String> = source.permissions.filter {
        source.context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * The device's location, read only where the app allows it ([allowed], from the configuration)
 * and location is switched on; [timeoutMs] bounds each attempt.
 */
internal class LocationSource(
    val permissionsSource: PermissionsSource,
    val locationManager: LocationManager?,
    private val allowed: Boolean,
    val timeoutMs: Long,
) {
    val enabled: Boolean
        get() {
            // Disabled with no LocationManager.
            val manager = locationManager ?: return false
            // The configuration flag must be set, and a throw from the system check also counts as
            // disabled.
            return allowed && runCatching {
                // isLocationEnabled exists from Android P; before that, location counts as on when
                // any provider is enabled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) manager.isLocationEnabled
                else manager.getProviders(true).isNotEmpty()
            }.getOrDefault(false)
        }

    /**
     * Only enabled providers, in the manager's order; empty without a manager.
     */
    fun providers(): List<String> = locationManager?.getProviders(true).orEmpty()
}

/** A fresh fix from the first enabled provider, waiting at most [timeoutMs]. */
internal class CurrentLocationReader(private val source: LocationSource, private val timeoutMs: Long) : () -> Location? {
    @SuppressLint("MissingPermission")
    override fun invoke(): Location? {
        val manager = source.locationManager ?: return null
        val provider = source.providers().firstOrNull() ?: return null
        // Before Android R there is no getCurrentLocation, so the first provider's cached fix is
        // used and the timeout does not apply.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return manager.getLastKnownLocation(provider)
        val result = AtomicReference<Location?>()
        val done = CountDownLatch(1)
        // The direct executor runs the callback on whatever thread delivers it, so it can set the
        // result while this thread waits on the latch.
        manager.getCurrentLocation(provider, null, Runnable::run) { location ->
            result.set(location)
            done.countDown()
        }
        // Returns after the callback or the timeout, whichever comes first; on timeout the result
        // is still null, and a late callback sets a value nobody reads.
        done.await(timeoutMs, TimeUnit.MILLISECONDS)
        return result.get()
    }
}

/** The newest last-known fix of the enabled providers. */
internal class FallbackLocationReader(private val source: LocationSource) : () -> Location? {
    @SuppressLint("MissingPermission")
    override fun invoke(): Location? = source.providers()
        .mapNotNull { source.locationManager?.getLastKnownLocation(it) }
        .maxByOrNull { it.time }
}

/**
 * A start and end pair; the caller fixes the units.
 */
internal data class TimeSpan(val start: Long, val end: Long)

/**
 * One collection's findings: the fix or null, whether location was on, the granted permissions,
 * the timeout used and its timing.
 */
internal data class LocationCollectionResult(
    val location: Location?,
    val enabled: Boolean,
    val permissions: List<String>,
    val timeoutMs: Long,
    val timing: TimeSpan,
)

internal data class LocationData(
    val latitude: Double,
    val longitude: Double,
    val detail: Double,
    val accuracy: Float,
    val source: String?,
    val flag: Boolean,
    val age: Long,
    val state: Int,
    val duration: Long,
    val timing: TimeSpan,
)

/**
 * Detail is the altitude. isMock replaces isFromMockProvider from Android S. Age uses elapsed
 * realtime, which ignores wall-clock changes; nanoseconds 5,000,000,000 apart give 5000. State is
 * 0 only when the fine permission is granted, so an empty list gives 1. The duration field carries
 * the timeout, not a measured time.
 */
internal object LocationMapper {
    /** State 1 marks a fix taken with coarse permission only; age is in milliseconds. */
    fun toLocationData(location: Location, permissions: List<String>, timeoutMs: Long, timing: TimeSpan) = LocationData(
        location.latitude,
        location.longitude,
        location.altitude,
        location.accuracy,
        location.provider,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else @Suppress("DEPRECATION") location.isFromMockProvider,
        (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1_000_000L,
        if (permissions.contains(FineLocationPermission)) 0 else 1,
        timeoutMs,
        timing,
    )
}
