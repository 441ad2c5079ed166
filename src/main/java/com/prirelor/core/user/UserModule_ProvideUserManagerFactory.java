/*
 * Supplies the UserManager binding by delegating to UserModule.provideUserManager, with a Context
 * and an Encryption resolved from their providers on each get call. The result passes through
 * Preconditions.checkNotNullFromProvides, so a null from the module method fails with an exception
 * instead of being injected. The factory keeps no instance, so each get call invokes the module
 * method again.
 */
package com.prirelor.core.user;

import android.content.Context;

import com.prirelor.core.crypt.Encryption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Encryption> encryptionProvider;

  private UserModule_ProvideUserManagerFactory(UserModule module,
      Provider<Context> contextProvider, Provider<Encryption> encryptionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(module, contextProvider.get(), encryptionProvider.get());
  }

  public static UserModule_ProvideUserManagerFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<Encryption> encryptionProvider) {
    return new UserModule_ProvideUserManagerFactory(module, contextProvider, encryptionProvider);
  }

  public static UserManager provideUserManager(UserModule instance, Context context,
      Encryption encryption) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(context, encryption));
  }
}
