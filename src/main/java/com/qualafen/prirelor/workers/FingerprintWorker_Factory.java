/*
 * get takes the runtime context and worker parameters, adds a user manager, a ZalmeZa client and a
 * RegisterScoutIdentifier call, and then delegates to newInstance. The constructor is private, so
 * create is the only entry point. newInstance builds a worker directly from dependencies that are
 * already resolved.
 */
package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.prirelor.core.api.calls.RegisterScoutIdentifier;
import com.prirelor.core.user.UserManager;
import com.zalmeza.android.fpjs_pro.ZalmeZa;

import dagger.internal.Provider;

/**
 * Each worker gets the user manager, ZalmeZa client and identifier call from providers when
 * it is created.
 */
public final class FingerprintWorker_Factory {
  /**
   * The three providers are fixed at construction and shared by every worker this factory builds.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZalmeZa> zalmeZaProvider;

  private final Provider<RegisterScoutIdentifier> registerScoutIdentifierProvider;

  private FingerprintWorker_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZalmeZa> zalmeZaProvider,
      Provider<RegisterScoutIdentifier> registerScoutIdentifierProvider) {
    this.userManagerProvider = userManagerProvider;
    this.zalmeZaProvider = zalmeZaProvider;
    this.registerScoutIdentifierProvider = registerScoutIdentifierProvider;
  }

  public FingerprintWorker get(Context context, WorkerParameters workerParams) {
    // The providers are asked in argument order. Whether they return shared or fresh objects
    // depends on their bindings.
    return newInstance(context, workerParams, userManagerProvider.get(), zalmeZaProvider.get(), registerScoutIdentifierProvider.get());
  }

  public static FingerprintWorker_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZalmeZa> zalmeZaProvider,
      Provider<RegisterScoutIdentifier> registerScoutIdentifierProvider) {
    return new FingerprintWorker_Factory(userManagerProvider, zalmeZaProvider, registerScoutIdentifierProvider);
  }

  /**
   * Skips the providers and uses the given objects as they are.
   */
  public static FingerprintWorker newInstance(Context context, WorkerParameters workerParams,
      UserManager userManager, ZalmeZa zalmeZa,
      RegisterScoutIdentifier registerScoutIdentifier) {
    return new FingerprintWorker(context, workerParams, userManager, zalmeZa, registerScoutIdentifier);
  }
}
