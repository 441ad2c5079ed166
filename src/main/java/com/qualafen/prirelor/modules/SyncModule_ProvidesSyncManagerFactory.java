/*
 * Assembles a SyncManager through SyncModule's provider method. It feeds that method the Context,
 * both API types, the Apollo client, UserManager, the database and RxSchedulers as resolved
 * instances. RefreshNotificationsUseCase and UpdateDateLastSeen are passed as providers instead,
 * so the SyncManager decides when, and how often, to obtain them. The static create captures ten
 * collaborators, each get() resolves seven providers, and the static providesSyncManager rejects a
 * null result.
 */
package com.qualafen.prirelor.modules;

import android.content.Context;

import com.prirelor.core.api.PrirelorApi;
import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.api.PrirelorPublicApi;
import com.prirelor.core.api.calls.UpdateDateLastSeen;
import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.sync.SyncManager;
import com.prirelor.core.use.RefreshNotificationsUseCase;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SyncModule_ProvidesSyncManagerFactory implements Factory<SyncManager> {
  private final SyncModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PrirelorApi> apiProvider;

  private final Provider<PrirelorPublicApi> publicApiProvider;

  private final Provider<PrirelorApollo> prirelorApolloProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PrirelorDatabase> prirelorDatabaseProvider;

  /**
   * Kept as a Provider and passed through unresolved; get() never calls it, so resolving it is
   * left to the SyncManager.
   */
  private final Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider;

  /**
   * Passed on unresolved like the notifications use case, so an UpdateDateLastSeen instance is
   * created only when the SyncManager requests one.
   */
  private final Provider<UpdateDateLastSeen> updateDateLastSeenProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private SyncModule_ProvidesSyncManagerFactory(SyncModule module,
      Provider<Context> contextProvider, Provider<PrirelorApi> apiProvider,
      Provider<PrirelorPublicApi> publicApiProvider, Provider<PrirelorApollo> prirelorApolloProvider,
      Provider<UserManager> userManagerProvider, Provider<PrirelorDatabase> prirelorDatabaseProvider,
      Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider,
      Provider<UpdateDateLastSeen> updateDateLastSeenProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.publicApiProvider = publicApiProvider;
    this.prirelorApolloProvider = prirelorApolloProvider;
    this.userManagerProvider = userManagerProvider;
    this.prirelorDatabaseProvider = prirelorDatabaseProvider;
    this.refreshNotificationsUseCaseProvider = refreshNotificationsUseCaseProvider;
    this.updateDateLastSeenProvider = updateDateLastSeenProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SyncManager get() {
    // Seven providers are called here, left to right from contextProvider to
    // prirelorDatabaseProvider and then rxSchedulersProvider. The two providers between them are
    // handed over as objects, so building a SyncManager does not build those dependencies.
    return providesSyncManager(module, contextProvider.get(), apiProvider.get(), publicApiProvider.get(), prirelorApolloProvider.get(), userManagerProvider.get(), prirelorDatabaseProvider.get(), refreshNotificationsUseCaseProvider, updateDateLastSeenProvider, rxSchedulersProvider.get());
  }

  /**
   * Stores all ten arguments without calling any provider; the private constructor makes this the
   * only way to create the factory.
   */
  public static SyncModule_ProvidesSyncManagerFactory create(SyncModule module,
      Provider<Context> contextProvider, Provider<PrirelorApi> apiProvider,
      Provider<PrirelorPublicApi> publicApiProvider, Provider<PrirelorApollo> prirelorApolloProvider,
      Provider<UserManager> userManagerProvider, Provider<PrirelorDatabase> prirelorDatabaseProvider,
      Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider,
      Provider<UpdateDateLastSeen> updateDateLastSeenProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SyncModule_ProvidesSyncManagerFactory(module, contextProvider, apiProvider, publicApiProvider, prirelorApolloProvider, userManagerProvider, prirelorDatabaseProvider, refreshNotificationsUseCaseProvider, updateDateLastSeenProvider, rxSchedulersProvider);
  }

  /**
   * The two provider parameters are typed as javax.inject.Provider, and get() passes
   * dagger.internal.Provider instances, which is valid only because that type extends
   * javax.inject.Provider. A null from the module's providesSyncManager throws
   * NullPointerException.
   */
  public static SyncManager providesSyncManager(SyncModule instance, Context context,
      PrirelorApi api, PrirelorPublicApi publicApi, PrirelorApollo prirelorApollo,
      UserManager userManager, PrirelorDatabase prirelorDatabase,
      javax.inject.Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider,
      javax.inject.Provider<UpdateDateLastSeen> updateDateLastSeenProvider,
      RxSchedulers rxSchedulers) {
    return Preconditions.checkNotNullFromProvides(instance.providesSyncManager(context, api, publicApi, prirelorApollo, userManager, prirelorDatabase, refreshNotificationsUseCaseProvider, updateDateLastSeenProvider, rxSchedulers));
  }
}
