/*
 * Builds ReferralDialogViewModel instances from three providers: the PrirelorApollo client,
 * RxSchedulers and the ReferralDialogInteractor. Each call to get resolves all three and forwards
 * them in the order the ViewModel constructor expects, apollo first and interactor last. create
 * wraps the providers, and newInstance takes resolved values for direct construction.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralDialogViewModel_Factory implements Factory<ReferralDialogViewModel> {
  private final Provider<PrirelorApollo> prirelorApolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ReferralDialogInteractor> interactorProvider;

  private ReferralDialogViewModel_Factory(Provider<PrirelorApollo> prirelorApolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ReferralDialogInteractor> interactorProvider) {
    this.prirelorApolloProvider = prirelorApolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReferralDialogViewModel get() {
    // The argument order must match newInstance exactly, but because the three types differ, a
    // swap would fail to compile rather than bind the wrong value.
    return newInstance(prirelorApolloProvider.get(), rxSchedulersProvider.get(), interactorProvider.get());
  }

  public static ReferralDialogViewModel_Factory create(
      Provider<PrirelorApollo> prirelorApolloProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ReferralDialogInteractor> interactorProvider) {
    return new ReferralDialogViewModel_Factory(prirelorApolloProvider, rxSchedulersProvider, interactorProvider);
  }

  public static ReferralDialogViewModel newInstance(PrirelorApollo prirelorApollo,
      RxSchedulers rxSchedulers, ReferralDialogInteractor interactor) {
    return new ReferralDialogViewModel(prirelorApollo, rxSchedulers, interactor);
  }
}
