/*
 * Builds ScooterDeeplinkViewModel instances from providers of a GetScooterForDeeplinkInteractor,
 * the PrirelorDatabase and RxSchedulers. create stores the three providers once. Each get call
 * then resolves all of them and passes the values to newInstance, which calls the ViewModel
 * constructor directly.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.use.GetScooterForDeeplinkInteractor;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScooterDeeplinkViewModel_Factory implements Factory<ScooterDeeplinkViewModel> {
  private final Provider<GetScooterForDeeplinkInteractor> interactorProvider;

  private final Provider<PrirelorDatabase> prirelorDatabaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * The constructor is private, so instances come only through create, and the final fields mean a
   * factory's providers never change after construction.
   */
  private ScooterDeeplinkViewModel_Factory(
      Provider<GetScooterForDeeplinkInteractor> interactorProvider,
      Provider<PrirelorDatabase> prirelorDatabaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.prirelorDatabaseProvider = prirelorDatabaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ScooterDeeplinkViewModel get() {
    // Every call returns a new ViewModel, and whether the database or interactor is shared across
    // calls depends on how their providers behave, not on this factory.
    return newInstance(interactorProvider.get(), prirelorDatabaseProvider.get(), rxSchedulersProvider.get());
  }

  public static ScooterDeeplinkViewModel_Factory create(
      Provider<GetScooterForDeeplinkInteractor> interactorProvider,
      Provider<PrirelorDatabase> prirelorDatabaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ScooterDeeplinkViewModel_Factory(interactorProvider, prirelorDatabaseProvider, rxSchedulersProvider);
  }

  public static ScooterDeeplinkViewModel newInstance(
      GetScooterForDeeplinkInteractor interactor, PrirelorDatabase prirelorDatabase,
      RxSchedulers rxSchedulers) {
    return new ScooterDeeplinkViewModel(interactor, prirelorDatabase, rxSchedulers);
  }
}
