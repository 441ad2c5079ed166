/*
 * Dagger factory that supplies Encryption: each get() takes a Context from its provider and asks
 * EncryptionModule.provideEncryption, caching nothing itself.
 */
package com.prirelor.core.crypt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EncryptionModule_ProvideEncryptionFactory implements Factory<Encryption> {
  private final EncryptionModule module;

  private final Provider<Context> contextProvider;

  private EncryptionModule_ProvideEncryptionFactory(EncryptionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Encryption get() {
    return provideEncryption(module, contextProvider.get());
  }

  /**
   * The constructor is private, so this factory is only made through create, which just stores
   * both arguments.
   */
  public static EncryptionModule_ProvideEncryptionFactory create(EncryptionModule module,
      Provider<Context> contextProvider) {
    return new EncryptionModule_ProvideEncryptionFactory(module, contextProvider);
  }

  public static Encryption provideEncryption(EncryptionModule instance, Context context) {
    // A null from the module method fails here with a NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryption(context));
  }
}
