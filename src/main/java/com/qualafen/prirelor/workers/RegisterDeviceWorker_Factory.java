/*
 * Builds RegisterDeviceWorker instances by joining the Context and WorkerParameters given for each
 * run with dependencies from two providers stored once by create. Each get call resolves the
 * UserManager provider. It passes the use-case provider on unresolved, so the worker decides when
 * to obtain the use case.
 */
package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.prirelor.core.use.RegisterDeviceUseCase;
import com.prirelor.core.user.UserManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterDeviceWorker_Factory {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

  private RegisterDeviceWorker_Factory(Provider<UserManager> userManagerProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
  }

  public RegisterDeviceWorker get(Context context, WorkerParameters parameters) {
    // The use-case provider is passed as is, unlike userManagerProvider, because newInstance and
    // the worker constructor take a Provider rather than an instance.
    return newInstance(context, parameters, userManagerProvider.get(), registerDeviceUseCaseProvider);
  }

  public static RegisterDeviceWorker_Factory create(Provider<UserManager> userManagerProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider) {
    return new RegisterDeviceWorker_Factory(userManagerProvider, registerDeviceUseCaseProvider);
  }

  public static RegisterDeviceWorker newInstance(Context context, WorkerParameters parameters,
      UserManager userManager, javax.inject.Provider<RegisterDeviceUseCase> registerDeviceUseCase) {
    return new RegisterDeviceWorker(context, parameters, userManager, registerDeviceUseCase);
  }
}
