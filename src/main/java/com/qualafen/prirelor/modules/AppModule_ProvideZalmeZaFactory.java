package com.qualafen.prirelor.modules;

import android.content.Context;

import com.zalmeza.android.fpjs_pro.ZalmeZa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() passes the provided Context to the module's ZalmeZa provider method. This class
 * keeps no instance between calls.
 */
public final class AppModule_ProvideZalmeZaFactory implements Factory<ZalmeZa> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideZalmeZaFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZalmeZa get() {
    return provideZalmeZa(module, contextProvider.get());
  }

  public static AppModule_ProvideZalmeZaFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideZalmeZaFactory(module, contextProvider);
  }

  public static ZalmeZa provideZalmeZa(AppModule instance, Context context) {
    // The module must return a non-null ZalmeZa, otherwise this call throws.
    return Preconditions.checkNotNullFromProvides(instance.provideZalmeZa(context));
  }
}
