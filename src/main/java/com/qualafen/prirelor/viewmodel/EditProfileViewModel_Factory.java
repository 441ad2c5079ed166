/*
 * Builds EditProfileViewModel for Dagger: create keeps providers for an EditProfileInteractor and
 * RxSchedulers, and get resolves both and hands them to newInstance, which calls the constructor.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<EditProfileInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private EditProfileViewModel_Factory(Provider<EditProfileInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each call yields a new view model; whether the interactor is shared depends on its own
    // binding.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<EditProfileInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new EditProfileViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  // Direct construction from resolved dependencies, bypassing the providers.
  public static EditProfileViewModel newInstance(EditProfileInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new EditProfileViewModel(interactor, rxSchedulers);
  }
}
