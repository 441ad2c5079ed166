/*
 * Dagger factory for the GlobalFeaturesProvider binding. It holds the module and a context
 * provider, and each get() fetches the context and calls the module method anew. This class keeps
 * no instance itself.
 */
package com.prirelor.core.features;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeaturesModule_ProvideGlobalFeaturesProviderFactory implements Factory<GlobalFeaturesProvider> {
  private final FeaturesModule module;

  private final Provider<Context> contextProvider;

  private FeaturesModule_ProvideGlobalFeaturesProviderFactory(FeaturesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalFeaturesProvider get() {
    return provideGlobalFeaturesProvider(module, contextProvider.get());
  }

  public static FeaturesModule_ProvideGlobalFeaturesProviderFactory create(FeaturesModule module,
      Provider<Context> contextProvider) {
    return new FeaturesModule_ProvideGlobalFeaturesProviderFactory(module, contextProvider);
  }

  public static GlobalFeaturesProvider provideGlobalFeaturesProvider(FeaturesModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing provider
    // fails here instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalFeaturesProvider(context));
  }
}
