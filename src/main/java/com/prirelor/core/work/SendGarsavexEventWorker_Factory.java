/*
 * Builds SendGarsavexEventWorker by combining the two arguments WorkManager passes with a
 * PrirelorApollo taken from an injected provider.
 */
package com.prirelor.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.prirelor.core.api.PrirelorApollo;

import dagger.internal.Provider;

public final class SendGarsavexEventWorker_Factory {
  private final Provider<PrirelorApollo> apolloProvider;

  /**
   * Private, so instances come only from create.
   */
  private SendGarsavexEventWorker_Factory(Provider<PrirelorApollo> apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  public SendGarsavexEventWorker get(Context context, WorkerParameters workerParams) {
    // The provider is asked on every get, so each new worker receives whatever PrirelorApollo the
    // binding supplies at that moment.
    return newInstance(context, workerParams, apolloProvider.get());
  }

  public static SendGarsavexEventWorker_Factory create(Provider<PrirelorApollo> apolloProvider) {
    return new SendGarsavexEventWorker_Factory(apolloProvider);
  }

  public static SendGarsavexEventWorker newInstance(Context context, WorkerParameters workerParams,
      PrirelorApollo apollo) {
    return new SendGarsavexEventWorker(context, workerParams, apollo);
  }
}
