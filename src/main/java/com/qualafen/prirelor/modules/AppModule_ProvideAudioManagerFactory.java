/*
 * Obtains an AudioManager by feeding a freshly provided Context into AppModule's provider method
 * on each get(). The static provideAudioManager lets callers skip the factory when they already
 * hold a Context.
 */
package com.qualafen.prirelor.modules;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideAudioManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // The Context provider is queried again on every call.
    return provideAudioManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAudioManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  public static AudioManager provideAudioManager(AppModule instance, Context context) {
    // Fails with NullPointerException if the module returns null for the given Context.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
