/*
 * Reads the location provider names through the LocationManager and builds one label-and-time
 * entry from each provider's location. Each of the four reads runs through TimeoutRunner and falls
 * back to a default when it yields no value: an empty provider list, a null location, false for
 * the acceptance check, and 0 for the time. Providers with no location or a rejected one are left
 * out, so the list may be shorter than the provider count.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocationCollector2 {
    public final Context context;

    public final LocationManager locationManager;

    public LocationCollector2(Context context, LocationManager locationManager) {
        super();

        this.context = context;
        this.locationManager = locationManager;
    }

    public final ArrayList collectLocations() {
        // The empty-list fallback makes a failed provider lookup produce an empty result instead
        // of an error.
        List<String> providers = (List<String>) ResultExtensionsKt.getOrDefault(TimeoutRunner.run(0L, new ProviderListReader(this), 7), CollectionsKt.emptyList());

        ArrayList result = new ArrayList<>();
        for (String provider : providers) {
            Location loc = (Location) ResultExtensionsKt.getOrDefault(TimeoutRunner.run(0L, new ProviderLocationReader(this, provider), 7), null);
            LabeledTimestamp labeledLocation = toLabeledLocation(loc, provider);
            if (labeledLocation != null) {
                result.add(labeledLocation);
            }
        }

        return result;
    }

    public static LabeledTimestamp toLabeledLocation(Location location, String name) {
        if (location == null) {
            return null;
        }

        // Acceptance defaults to false, so a check that fails or times out drops the entry rather
        // than keeping it.
        Boolean accepted = (Boolean) ResultExtensionsKt.getOrDefault(TimeoutRunner.run(0L, new MockLocationCheck(location), 7), Boolean.FALSE);
        if (!accepted) {
            return null;
        }

        long longTime = ((Number) ResultExtensionsKt.getOrDefault(TimeoutRunner.run(0L, new LocationTimeReader(location), 7), Long.valueOf(0L))).longValue();
        return new LabeledTimestamp(name, longTime);
    }
}
