/*
 * Builds AudioInputMeter objects for Dagger from a Context provider and an RxSchedulers provider.
 * create captures the providers. Each get resolves both and passes them to newInstance, which
 * calls the AudioInputMeter constructor with the context first and the schedulers second.
 */
package com.prirelor.researchkit.ui.screenrecord;

import android.content.Context;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Nothing is cached here; any sharing of a meter comes from how the providers are scoped.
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
