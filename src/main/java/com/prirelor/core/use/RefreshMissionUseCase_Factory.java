/*
 * Supplies RefreshMissionUseCase to Dagger from four providers stored by create. On each get, the
 * database and schedulers are resolved at once. The assignment and snippets API calls are passed
 * on as providers, so the use case obtains those call objects only when it asks for them.
 * newInstance holds the only constructor call and fixes the argument order: database, assignment,
 * snippets, schedulers.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetAssignment;
import com.prirelor.core.api.calls.GetSnippets;
import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshMissionUseCase_Factory implements Factory<RefreshMissionUseCase> {
  private final Provider<PrirelorDatabase> databaseProvider;

  private final Provider<GetAssignment> getAssignmentProvider;

  private final Provider<GetSnippets> getSnippetsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RefreshMissionUseCase_Factory(Provider<PrirelorDatabase> databaseProvider,
      Provider<GetAssignment> getAssignmentProvider, Provider<GetSnippets> getSnippetsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.databaseProvider = databaseProvider;
    this.getAssignmentProvider = getAssignmentProvider;
    this.getSnippetsProvider = getSnippetsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RefreshMissionUseCase get() {
    // Only databaseProvider and rxSchedulersProvider are resolved here. The two API-call providers
    // go to the use case unresolved, so this factory never calls get on them.
    return newInstance(databaseProvider.get(), getAssignmentProvider, getSnippetsProvider, rxSchedulersProvider.get());
  }

  public static RefreshMissionUseCase_Factory create(Provider<PrirelorDatabase> databaseProvider,
      Provider<GetAssignment> getAssignmentProvider, Provider<GetSnippets> getSnippetsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RefreshMissionUseCase_Factory(databaseProvider, getAssignmentProvider, getSnippetsProvider, rxSchedulersProvider);
  }

  public static RefreshMissionUseCase newInstance(PrirelorDatabase database,
      javax.inject.Provider<GetAssignment> getAssignmentProvider,
      javax.inject.Provider<GetSnippets> getSnippetsProvider,
      RxSchedulers rxSchedulers) {
    return new RefreshMissionUseCase(database, getAssignmentProvider, getSnippetsProvider, rxSchedulers);
  }
}
