/*
 * Creates AudioInputMeter instances from an Android Context and the app's RxSchedulers. get()
 * resolves both providers, context first, and hands them to newInstance, which calls the
 * AudioInputMeter constructor; create builds the factory from the two providers.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service.media.metrics;

import android.content.Context;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioInputMeter_Factory implements Factory<AudioInputMeter> {
  private final Provider<Context> contextProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public AudioInputMeter_Factory(Provider<Context> contextProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AudioInputMeter get() {
    return newInstance(contextProvider.get(), schedulersProvider.get());
  }

  public static AudioInputMeter_Factory create(Provider<Context> contextProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new AudioInputMeter_Factory(contextProvider, schedulersProvider);
  }

  /**
   * Static constructor call for callers that already hold a Context and schedulers, bypassing the
   * providers.
   */
  public static AudioInputMeter newInstance(Context context, RxSchedulers schedulers) {
    return new AudioInputMeter(context, schedulers);
  }
}
