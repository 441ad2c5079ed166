/*
 * Composes DismissAllNotificationsUseCase out of three other use cases from the same package:
 * GetNotificationsUseCase, DismissNotificationsUseCase and RefreshNotificationsUseCase. Because
 * all three live here, no imports are needed beyond the injection classes. get resolves each
 * provider, which can itself trigger construction of the nested use cases, and hands the results
 * to newInstance for the constructor call.
 */
package com.prirelor.core.use;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DismissAllNotificationsUseCase_Factory
    implements Factory<DismissAllNotificationsUseCase> {
  /**
   * The three providers are held for the factory's lifetime and resolved afresh on each get.
   */
  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private final Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider;

  private final Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider;

  private DismissAllNotificationsUseCase_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider,
      Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.dismissNotificationsUseCaseProvider = dismissNotificationsUseCaseProvider;
    this.refreshNotificationsUseCaseProvider = refreshNotificationsUseCaseProvider;
  }

  @Override
  public DismissAllNotificationsUseCase get() {
    // Arguments are resolved left to right, so the get, dismiss and refresh use cases are obtained
    // in that order. A failure in an earlier one means the later ones are never requested.
    return newInstance(
        getNotificationsUseCaseProvider.get(),
        dismissNotificationsUseCaseProvider.get(),
        refreshNotificationsUseCaseProvider.get());
  }

  public static DismissAllNotificationsUseCase_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider,
      Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider) {
    return new DismissAllNotificationsUseCase_Factory(
        getNotificationsUseCaseProvider,
        dismissNotificationsUseCaseProvider,
        refreshNotificationsUseCaseProvider);
  }

  /**
   * Proxies {@link DismissAllNotificationsUseCase#DismissAllNotificationsUseCase(
   * GetNotificationsUseCase, DismissNotificationsUseCase, RefreshNotificationsUseCase)}.
   */
  public static DismissAllNotificationsUseCase newInstance(
      GetNotificationsUseCase getNotificationsUseCase,
      DismissNotificationsUseCase dismissNotificationsUseCase,
      RefreshNotificationsUseCase refreshNotificationsUseCase) {
    return new DismissAllNotificationsUseCase(
        getNotificationsUseCase, dismissNotificationsUseCase, refreshNotificationsUseCase);
  }
}
