/*
 * Builds AudioInputMeter instances for the dependency graph. get() fetches a Context and an
 * RxSchedulers from their providers and passes them to newInstance, which calls the
 * AudioInputMeter constructor.
 */
package com.qualafen.prirelor.features.live.incall.daily.utils;

import android.content.Context;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioInputMeter_Factory implements Factory<AudioInputMeter> {
  private final Provider<Context> contextProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private AudioInputMeter_Factory(Provider<Context> contextProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AudioInputMeter get() {
    // The Context is fetched before the schedulers, matching the constructor's parameter order.
    // Each call produces a new meter.
    return newInstance(contextProvider.get(), schedulersProvider.get());
  }

  public static AudioInputMeter_Factory create(Provider<Context> contextProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new AudioInputMeter_Factory(contextProvider, schedulersProvider);
  }

  /**
   * Static so that a meter can be built directly from a Context and schedulers, without a factory.
   */
  public static AudioInputMeter newInstance(Context context, RxSchedulers schedulers) {
    return new AudioInputMeter(context, schedulers);
  }
}
