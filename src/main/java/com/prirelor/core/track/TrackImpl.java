/*
 * Spreads every tracking call over five integrations, built in the constructor in the order
 * Timber, Crashlytics, Branch, Firebase, Datadog. Each method walks the list in that order and
 * wraps each call in its own try. A backend that throws gets its error logged through Timber, and
 * the remaining backends still run.
 */
package com.prirelor.core.track;

import com.prirelor.core.track.integration.BranchIntegration;
import com.prirelor.core.track.integration.CrashlyticsIntegration;
import com.prirelor.core.track.integration.DatadogIntegration;
import com.prirelor.core.track.integration.FirebaseIntegration;
import com.prirelor.core.track.integration.TimberIntegration;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TrackImpl implements ITrack {

    /**
     * Filled only by the constructor and never changed afterwards, so the set of integrations is
     * fixed for the life of the instance.
     */
    private final List<Track.Integration> integrations = new ArrayList<>();

    /**
     * Package-private, so code elsewhere obtains an instance through Track.getInstance. Building
     * FirebaseIntegration here needs ContextProvider to be ready.
     */
    TrackImpl() {
        integrations.add(new TimberIntegration());
        integrations.add(new CrashlyticsIntegration());
        integrations.add(new BranchIntegration());
        integrations.add(new FirebaseIntegration());
        integrations.add(new DatadogIntegration());
    }

    @Override
    public void identify(String uid) {
        for (Track.Integration integration : integrations) {
            // Only Exception is caught, so an Error still escapes and skips the integrations after
            // it; the same holds in the three methods below.
            try {
                integration.identify(uid);
            } catch (Exception e) {
                Timber.e(e, "Failed to call identify");
            }
        }
    }

    @Override
    public void setUserProperty(String key, String value) {
        for (Track.Integration integration: integrations) {
            try {
                integration.setUserProperty(key, value);
            } catch (Exception e) {
                Timber.e(e, "Failed to call setUserProperty");
            }
        }
    }

    @Override
    public void reset() {
        for (Track.Integration integration: integrations) {
            try {
                integration.reset();
            } catch (Exception e) {
                Timber.e(e, "Failed to call reset");
            }
        }
    }

    @Override
    public void log(Event event) {
        for (Track.Integration integration: integrations) {
            try {
                integration.log(event);
            } catch (Exception e) {
                Timber.e(e, "Failed to call log");
            }
        }
    }

}
