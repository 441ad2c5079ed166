/*
 * Hands Dagger a LiveRepo: get asks the LiveRepoImpl provider for a value and passes it through
 * RepoModule.providesLiveRepo, whose result it returns. The provider is asked again on every get,
 * so whether callers share one repository depends on that provider.
 */
package com.prirelor.core.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepoModule_ProvidesLiveRepoFactory implements Factory<LiveRepo> {
    private final RepoModule module;

    private final Provider<LiveRepoImpl> repoProvider;

    private RepoModule_ProvidesLiveRepoFactory(RepoModule module,
            Provider<LiveRepoImpl> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public LiveRepo get() {
        return providesLiveRepo(module, repoProvider.get());
    }

    public static RepoModule_ProvidesLiveRepoFactory create(RepoModule module,
            Provider<LiveRepoImpl> repoProvider) {
        return new RepoModule_ProvidesLiveRepoFactory(module, repoProvider);
    }

    public static LiveRepo providesLiveRepo(RepoModule instance, LiveRepoImpl repo) {
        // A null from the module method throws here, so the null never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.providesLiveRepo(repo));
    }
}
