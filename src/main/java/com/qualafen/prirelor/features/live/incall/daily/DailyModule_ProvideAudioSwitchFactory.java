/*
 * Supplies an AudioSwitch to the dependency graph. Each get() fetches a Context from its provider
 * and passes it with the stored DailyModule to the static provideAudioSwitch helper. That helper
 * calls the module method and rejects a null result.
 */
package com.qualafen.prirelor.features.live.incall.daily;

import android.content.Context;

import com.twilio.audioswitch.AudioSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DailyModule_ProvideAudioSwitchFactory implements Factory<AudioSwitch> {
  private final DailyModule module;

  private final Provider<Context> contextProvider;

  private DailyModule_ProvideAudioSwitchFactory(DailyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioSwitch get() {
    // Every call asks the provider for a Context and calls the module method again; any reuse of
    // one AudioSwitch depends on how the component scopes this factory.
    return provideAudioSwitch(module, contextProvider.get());
  }

  public static DailyModule_ProvideAudioSwitchFactory create(DailyModule module,
      Provider<Context> contextProvider) {
    return new DailyModule_ProvideAudioSwitchFactory(module, contextProvider);
  }

  public static AudioSwitch provideAudioSwitch(DailyModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException at
    // this point, so a null is never handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioSwitch(context));
  }
}
