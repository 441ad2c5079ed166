/*
 * Supplies NotificationInteractorImpl objects for dependency injection from four notification
 * use-case providers. get() resolves none of them; it passes the providers themselves to the
 * implementation, which decides when each use case is created. The static create is the only way
 * to get a factory, and newInstance performs the construction.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.use.DismissAllNotificationsUseCase;
import com.prirelor.core.use.DismissNotificationsUseCase;
import com.prirelor.core.use.GetNotificationsUseCase;
import com.prirelor.core.use.RefreshNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class NotificationInteractorImpl_Factory implements Factory<NotificationInteractorImpl> {
  /**
   * Stored unresolved, in the same order as the parameters of the constructor, create and
   * newInstance.
   */
  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private final Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider;

  private final Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider;

  private final Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider;

  /**
   * Private, so the static create is the only way to build a factory.
   */
  private NotificationInteractorImpl_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider,
      Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider,
      Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.refreshNotificationsUseCaseProvider = refreshNotificationsUseCaseProvider;
    this.dismissNotificationsUseCaseProvider = dismissNotificationsUseCaseProvider;
    this.dismissAllNotificationsUseCaseProvider = dismissAllNotificationsUseCaseProvider;
  }

  @Override
  public NotificationInteractorImpl get() {
    // Passes the provider objects, not their get() results, so this call creates no use case.
    return newInstance(getNotificationsUseCaseProvider, refreshNotificationsUseCaseProvider, dismissNotificationsUseCaseProvider, dismissAllNotificationsUseCaseProvider);
  }

  /**
   * Wraps the four providers in a new factory without resolving any of them.
   */
  public static NotificationInteractorImpl_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider,
      Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider,
      Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider) {
    return new NotificationInteractorImpl_Factory(getNotificationsUseCaseProvider, refreshNotificationsUseCaseProvider, dismissNotificationsUseCaseProvider, dismissAllNotificationsUseCaseProvider);
  }

  /**
   * Accepts the javax.inject Provider type. get() passes its dagger.internal providers here as
   * that type, and other callers may pass any javax.inject provider.
   */
  public static NotificationInteractorImpl newInstance(
      javax.inject.Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      javax.inject.Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider,
      javax.inject.Provider<DismissNotificationsUseCase> dismissNotificationsUseCaseProvider,
      javax.inject.Provider<DismissAllNotificationsUseCase> dismissAllNotificationsUseCaseProvider) {
    return new NotificationInteractorImpl(getNotificationsUseCaseProvider, refreshNotificationsUseCaseProvider, dismissNotificationsUseCaseProvider, dismissAllNotificationsUseCaseProvider);
  }
}
