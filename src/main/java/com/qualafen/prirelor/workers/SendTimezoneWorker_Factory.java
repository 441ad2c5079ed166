/*
 * Creates SendTimezoneWorker instances from the Context and WorkerParameters given for each run,
 * plus a UserManager and an UpdateTimezone, each resolved from a provider held since create. get
 * resolves both providers on every call and forwards to newInstance, which only calls the
 * constructor, so the argument order there must match the worker's constructor.
 */
package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.prirelor.core.api.calls.UpdateTimezone;
import com.prirelor.core.user.UserManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendTimezoneWorker_Factory {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UpdateTimezone> updateTimezoneProvider;

  private SendTimezoneWorker_Factory(Provider<UserManager> userManagerProvider,
      Provider<UpdateTimezone> updateTimezoneProvider) {
    this.userManagerProvider = userManagerProvider;
    this.updateTimezoneProvider = updateTimezoneProvider;
  }

  public SendTimezoneWorker get(Context context, WorkerParameters parameters) {
    // Both dependencies are resolved here, so the worker receives instances, not providers.
    return newInstance(context, parameters, userManagerProvider.get(), updateTimezoneProvider.get());
  }

  public static SendTimezoneWorker_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UpdateTimezone> updateTimezoneProvider) {
    return new SendTimezoneWorker_Factory(userManagerProvider, updateTimezoneProvider);
  }

  public static SendTimezoneWorker newInstance(Context context, WorkerParameters parameters,
      UserManager userManager, UpdateTimezone updateTimezone) {
    return new SendTimezoneWorker(context, parameters, userManager, updateTimezone);
  }
}
