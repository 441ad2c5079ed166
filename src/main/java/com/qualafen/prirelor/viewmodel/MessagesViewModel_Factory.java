/*
 * Builds MessagesViewModel instances for injection from providers of its interactor, schedulers
 * and user manager.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<MessagesInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Private; instances come only from create, which stores the providers unread.
   */
  private MessagesViewModel_Factory(Provider<MessagesInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<UserManager> userManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Every call resolves the three providers and constructs a new MessagesViewModel.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get(), userManagerProvider.get());
  }

  public static MessagesViewModel_Factory create(Provider<MessagesInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<UserManager> userManagerProvider) {
    // Nothing is resolved at creation; each provider is read later, inside get.
    return new MessagesViewModel_Factory(interactorProvider, rxSchedulersProvider, userManagerProvider);
  }

  /**
   * Arguments go in the order interactor, schedulers, user manager, matching the order get passes
   * them.
   */
  public static MessagesViewModel newInstance(MessagesInteractor interactor,
      RxSchedulers rxSchedulers, UserManager userManager) {
    return new MessagesViewModel(interactor, rxSchedulers, userManager);
  }
}
