/*
 * Builds ProfileViewModel instances from a ProfileInteractor provider and an RxSchedulers
 * provider, using the same create-then-get pattern as the other factories here. newInstance
 * constructs one from values that are already resolved.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileInteractor> interactorProfileProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ProfileViewModel_Factory(Provider<ProfileInteractor> interactorProfileProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProfileProvider = interactorProfileProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call resolves both providers afresh and returns a new ProfileViewModel, and this
    // factory caches no instance.
    return newInstance(interactorProfileProvider.get(), rxSchedulersProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileInteractor> interactorProfileProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ProfileViewModel_Factory(interactorProfileProvider, rxSchedulersProvider);
  }

  public static ProfileViewModel newInstance(ProfileInteractor interactorProfile,
      RxSchedulers rxSchedulers) {
    return new ProfileViewModel(interactorProfile, rxSchedulers);
  }
}
