/*
 * Builds AudioInputMeter objects for Dagger from a Context and an RxSchedulers. get() asks both
 * stored providers for a value at call time and passes them to newInstance, which calls the
 * constructor directly. create() wraps the providers into a factory, and newInstance serves
 * callers that already hold both dependencies. Nothing is cached, so whether two meters share a
 * Context or schedulers depends only on the providers given.
 */
package com.qualafen.prirelor.activities.live.service.media.metrics;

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

  public static AudioInputMeter newInstance(Context context, RxSchedulers schedulers) {
    return new AudioInputMeter(context, schedulers);
  }
}
