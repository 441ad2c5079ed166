/*
 * Fills the connectivityWatcher, database and uploadServiceLogic fields of an existing
 * UploadService instance. injectMembers resolves one provider for each field and assigns the value
 * through a static helper, and the helpers can also be called one at a time with ready values.
 * Because the fields are written directly from this class, they cannot be private in
 * UploadService.
 */
package com.prirelor.core.uploader;

import com.prirelor.core.connectivity.ConnectivityWatcher;
import com.prirelor.core.db.PrirelorDatabase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UploadService_MembersInjector implements MembersInjector<UploadService> {
  private final Provider<ConnectivityWatcher> connectivityWatcherProvider;

  private final Provider<PrirelorDatabase> databaseProvider;

  private final Provider<IUploadServiceLogic> uploadServiceLogicProvider;

  private UploadService_MembersInjector(
      Provider<ConnectivityWatcher> connectivityWatcherProvider,
      Provider<PrirelorDatabase> databaseProvider,
      Provider<IUploadServiceLogic> uploadServiceLogicProvider) {
    this.connectivityWatcherProvider = connectivityWatcherProvider;
    this.databaseProvider = databaseProvider;
    this.uploadServiceLogicProvider = uploadServiceLogicProvider;
  }

  public static MembersInjector<UploadService> create(
      Provider<ConnectivityWatcher> connectivityWatcherProvider,
      Provider<PrirelorDatabase> databaseProvider,
      Provider<IUploadServiceLogic> uploadServiceLogicProvider) {
    return new UploadService_MembersInjector(connectivityWatcherProvider, databaseProvider, uploadServiceLogicProvider);
  }

  @Override
  public void injectMembers(UploadService instance) {
    // Fields are set in a fixed order: watcher, then database, then logic. If a later provider
    // throws, the earlier fields have already been assigned, so the instance is left partly
    // injected.
    injectConnectivityWatcher(instance, connectivityWatcherProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectUploadServiceLogic(instance, uploadServiceLogicProvider.get());
  }

  public static void injectConnectivityWatcher(UploadService instance,
      ConnectivityWatcher connectivityWatcher) {
    instance.connectivityWatcher = connectivityWatcher;
  }

  public static void injectDatabase(UploadService instance, PrirelorDatabase database) {
    instance.database = database;
  }

  public static void injectUploadServiceLogic(UploadService instance,
      IUploadServiceLogic uploadServiceLogic) {
    instance.uploadServiceLogic = uploadServiceLogic;
  }
}
