/*
 * Supplies LiveStatsProcessor instances for dependency injection by calling
 * TwilioModule.provideLiveStatsProcessor with a context and metrics repo taken from their
 * providers. Every get() asks both providers again and builds through the module, so any caching
 * depends on the surrounding component.
 */
package com.qualafen.prirelor.features.live.incall.twilio;

import android.content.Context;

import com.prirelor.core.service.MetricsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwilioModule_ProvideLiveStatsProcessorFactory implements Factory<LiveStatsProcessor> {
  private final TwilioModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MetricsRepo> metricsRepoProvider;

  public TwilioModule_ProvideLiveStatsProcessorFactory(TwilioModule module,
      Provider<Context> contextProvider, Provider<MetricsRepo> metricsRepoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.metricsRepoProvider = metricsRepoProvider;
  }

  @Override
  public LiveStatsProcessor get() {
    return provideLiveStatsProcessor(module, contextProvider.get(), metricsRepoProvider.get());
  }

  public static TwilioModule_ProvideLiveStatsProcessorFactory create(TwilioModule module,
      Provider<Context> contextProvider, Provider<MetricsRepo> metricsRepoProvider) {
    return new TwilioModule_ProvideLiveStatsProcessorFactory(module, contextProvider, metricsRepoProvider);
  }

  public static LiveStatsProcessor provideLiveStatsProcessor(TwilioModule instance,
      Context context, MetricsRepo repo) {
    // checkNotNullFromProvides throws if the module method returns null, so a null processor never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveStatsProcessor(context, repo));
  }
}
