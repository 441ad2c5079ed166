/*
 * Dagger factory that builds CreateReportScoutSafetyIssue from a PrirelorApi provider. The create
 * method wraps the provider. Each get call pulls one API instance from the provider and passes it
 * to newInstance, which calls the constructor directly.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateReportScoutSafetyIssue_Factory
        implements Factory<CreateReportScoutSafetyIssue> {
    private final Provider<PrirelorApi> apiProvider;

    public CreateReportScoutSafetyIssue_Factory(Provider<PrirelorApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public CreateReportScoutSafetyIssue get() {
        // The provider is asked for a PrirelorApi each time, so any scoping comes from the
        // provider's own binding.
        return newInstance(apiProvider.get());
    }

    public static CreateReportScoutSafetyIssue_Factory create(
            Provider<PrirelorApi> apiProvider) {
        return new CreateReportScoutSafetyIssue_Factory(apiProvider);
    }

    /**
     * Builds the object from an API the caller already holds, without a provider. get also goes
     * through here, so construction happens in one place.
     */
    public static CreateReportScoutSafetyIssue newInstance(PrirelorApi api) {
        return new CreateReportScoutSafetyIssue(api);
    }
}
