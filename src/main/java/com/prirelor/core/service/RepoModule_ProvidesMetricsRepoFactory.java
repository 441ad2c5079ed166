/*
 * Hands Dagger a MetricsRepo by pulling a MetricsRepoImpl from its provider and passing it to
 * RepoModule.providesMetricsRepo. create is the only way to build one, and the module and provider
 * it receives are held for every later get, which consults the provider anew each time.
 */
package com.prirelor.core.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepoModule_ProvidesMetricsRepoFactory implements Factory<MetricsRepo> {
    private final RepoModule module;

    private final Provider<MetricsRepoImpl> repoProvider;

    private RepoModule_ProvidesMetricsRepoFactory(RepoModule module,
            Provider<MetricsRepoImpl> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public MetricsRepo get() {
        return providesMetricsRepo(module, repoProvider.get());
    }

    public static RepoModule_ProvidesMetricsRepoFactory create(RepoModule module,
            Provider<MetricsRepoImpl> repoProvider) {
        return new RepoModule_ProvidesMetricsRepoFactory(module, repoProvider);
    }

    public static MetricsRepo providesMetricsRepo(RepoModule instance, MetricsRepoImpl repo) {
        // Callable without a factory instance; a null from the module method throws rather than
        // being returned.
        return Preconditions.checkNotNullFromProvides(instance.providesMetricsRepo(repo));
    }
}
