/*
 * Dagger factory that builds ResearchKitImpl from an UploadRepo and a ResearchKit.Features. create
 * stores the two providers, and each get call resolves both and passes them to newInstance, which
 * calls the constructor. newInstance also serves callers that already hold both dependencies.
 */
package com.prirelor.researchkit;

import com.prirelor.core.service.UploadRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResearchKitImpl_Factory implements Factory<ResearchKitImpl> {
  private final Provider<UploadRepo> uploadRepoProvider;

  private final Provider<ResearchKit.Features> featuresProvider;

  private ResearchKitImpl_Factory(Provider<UploadRepo> uploadRepoProvider,
      Provider<ResearchKit.Features> featuresProvider) {
    this.uploadRepoProvider = uploadRepoProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Asks each provider for a value on every call, so whether two ResearchKitImpl instances share a
   * repo or features object depends entirely on those providers.
   */
  @Override
  public ResearchKitImpl get() {
    return newInstance(uploadRepoProvider.get(), featuresProvider.get());
  }

  public static ResearchKitImpl_Factory create(Provider<UploadRepo> uploadRepoProvider,
      Provider<ResearchKit.Features> featuresProvider) {
    return new ResearchKitImpl_Factory(uploadRepoProvider, featuresProvider);
  }

  /**
   * Builds the instance directly from given dependencies, bypassing the providers.
   */
  public static ResearchKitImpl newInstance(UploadRepo uploadRepo, ResearchKit.Features features) {
    return new ResearchKitImpl(uploadRepo, features);
  }
}
