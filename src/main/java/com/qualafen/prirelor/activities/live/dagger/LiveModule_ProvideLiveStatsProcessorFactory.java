/*
 * Supplies LiveStatsProcessor instances to Dagger by calling LiveModule.provideLiveStatsProcessor
 * with a Context and a MetricsRepo taken from their providers. get() fetches both dependencies
 * again on each call and caches nothing, so whether one instance is shared depends on how the
 * component wraps this factory. The static provideLiveStatsProcessor throws an exception instead
 * of passing on a null result from the module.
 */
package com.qualafen.prirelor.activities.live.dagger;

import android.content.Context;

import com.prirelor.core.service.MetricsRepo;
import com.qualafen.prirelor.activities.live.LiveStatsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveModule_ProvideLiveStatsProcessorFactory implements Factory<LiveStatsProcessor> {
  private final LiveModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MetricsRepo> metricsRepoProvider;

  public LiveModule_ProvideLiveStatsProcessorFactory(LiveModule module,
      Provider<Context> contextProvider, Provider<MetricsRepo> metricsRepoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.metricsRepoProvider = metricsRepoProvider;
  }

  @Override
  public LiveStatsProcessor get() {
    return provideLiveStatsProcessor(module, contextProvider.get(), metricsRepoProvider.get());
  }

  public static LiveModule_ProvideLiveStatsProcessorFactory create(LiveModule module,
      Provider<Context> contextProvider, Provider<MetricsRepo> metricsRepoProvider) {
    return new LiveModule_ProvideLiveStatsProcessorFactory(module, contextProvider, metricsRepoProvider);
  }

  public static LiveStatsProcessor provideLiveStatsProcessor(LiveModule instance, Context context,
      MetricsRepo metricsRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveStatsProcessor(context, metricsRepo));
  }
}
