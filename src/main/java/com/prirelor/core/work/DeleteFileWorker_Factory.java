/*
 * Constructs DeleteFileWorker directly; the worker has no injected dependencies, so get needs only
 * the two arguments WorkManager passes.
 */
package com.prirelor.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class DeleteFileWorker_Factory {
  /**
   * Private, so instances come only from create.
   */
  private DeleteFileWorker_Factory() {
  }

  public DeleteFileWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams);
  }

  public static DeleteFileWorker_Factory create() {
    return new DeleteFileWorker_Factory();
  }

  public static DeleteFileWorker newInstance(Context context, WorkerParameters workerParams) {
    return new DeleteFileWorker(context, workerParams);
  }
}
