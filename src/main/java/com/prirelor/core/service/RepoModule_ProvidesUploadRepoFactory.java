/*
 * Supplies an UploadRepo for Dagger: get fetches an UploadRepoImpl from the provider and lets
 * RepoModule.providesUploadRepo turn it into the UploadRepo returned. Whether instances are shared
 * across calls follows the provider, since it is asked on each get.
 */
package com.prirelor.core.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepoModule_ProvidesUploadRepoFactory implements Factory<UploadRepo> {
    private final RepoModule module;

    private final Provider<UploadRepoImpl> repoProvider;

    private RepoModule_ProvidesUploadRepoFactory(RepoModule module,
            Provider<UploadRepoImpl> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public UploadRepo get() {
        return providesUploadRepo(module, repoProvider.get());
    }

    public static RepoModule_ProvidesUploadRepoFactory create(RepoModule module,
            Provider<UploadRepoImpl> repoProvider) {
        return new RepoModule_ProvidesUploadRepoFactory(module, repoProvider);
    }

    public static UploadRepo providesUploadRepo(RepoModule instance, UploadRepoImpl repo) {
        // checkNotNullFromProvides throws on a null module result, so get never returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesUploadRepo(repo));
    }
}
