/*
 * Builds MediaUploadV2Worker by joining the two per-run arguments WorkManager supplies with a
 * database and upload logic resolved from providers. Unlike a plain provider, its get takes those
 * two arguments, and MediaUploadV2Worker_AssistedFactory_Impl forwards its create calls here.
 */
package com.prirelor.core.uploader;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.prirelor.core.db.PrirelorDatabase;

import dagger.internal.Provider;

public final class MediaUploadV2Worker_Factory {
  private final Provider<PrirelorDatabase> prirelorDatabaseProvider;

  private final Provider<IUploadLogic> uploadLogicProvider;

  private MediaUploadV2Worker_Factory(Provider<PrirelorDatabase> prirelorDatabaseProvider,
      Provider<IUploadLogic> uploadLogicProvider) {
    this.prirelorDatabaseProvider = prirelorDatabaseProvider;
    this.uploadLogicProvider = uploadLogicProvider;
  }

  public MediaUploadV2Worker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, prirelorDatabaseProvider.get(), uploadLogicProvider.get());
  }

  public static MediaUploadV2Worker_Factory create(
      Provider<PrirelorDatabase> prirelorDatabaseProvider,
      Provider<IUploadLogic> uploadLogicProvider) {
    return new MediaUploadV2Worker_Factory(prirelorDatabaseProvider, uploadLogicProvider);
  }

  /**
   * Builds a worker from ready values without touching the providers.
   */
  public static MediaUploadV2Worker newInstance(Context context, WorkerParameters workerParams,
      PrirelorDatabase prirelorDatabase, IUploadLogic uploadLogic) {
    return new MediaUploadV2Worker(context, workerParams, prirelorDatabase, uploadLogic);
  }
}
