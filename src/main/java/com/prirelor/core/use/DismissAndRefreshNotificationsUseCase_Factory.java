/*
 * Produces DismissAndRefreshNotificationsUseCase by combining a DismissNotificationsUseCase and a
 * RefreshNotificationsUseCase, both from this package. create keeps their providers. get resolves
 * the dismiss provider first and the refresh provider second, and then newInstance calls the
 * constructor with the two results.
 */
package com.prirelor.core.use;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DismissAndRefreshNotificationsUseCase_Factory
    implements Factory<DismissAndRefreshNotificationsUseCase> {
  private final Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider;

  private final Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider;

  private DismissAndRefreshNotificationsUseCase_Factory(
      Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider,
      Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider) {
    this.dismissNotificationsUseCaseProvider = dismissNotificationsUseCaseProvider;
    this.refreshNotificationsUseCaseProvider = refreshNotificationsUseCaseProvider;
  }

  @Override
  public DismissAndRefreshNotificationsUseCase get() {
    // Both dependencies are resolved eagerly, so the combined use case always receives instances
    // and never providers. A new combined instance is returned on each call.
    return newInstance(
        dismissNotificationsUseCaseProvider.get(), refreshNotificationsUseCaseProvider.get());
  }

  public static DismissAndRefreshNotificationsUseCase_Factory create(
      Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider,
      Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider) {
    return new DismissAndRefreshNotificationsUseCase_Factory(
        dismissNotificationsUseCaseProvider, refreshNotificationsUseCaseProvider);
  }

  /**
   * Proxies {@link DismissAndRefreshNotificationsUseCase#DismissAndRefreshNotificationsUseCase(
   * DismissNotificationsUseCase, RefreshNotificationsUseCase)}.
   */
  public static DismissAndRefreshNotificationsUseCase newInstance(
      DismissNotificationsUseCase dismissNotificationsUseCase,
      RefreshNotificationsUseCase refreshNotificationsUseCase) {
    // Arguments follow the constructor's parameter order, dismiss first and refresh second. This
    // method can be called directly when both use cases are already at hand.
    return new DismissAndRefreshNotificationsUseCase(
        dismissNotificationsUseCase, refreshNotificationsUseCase);
  }
}
