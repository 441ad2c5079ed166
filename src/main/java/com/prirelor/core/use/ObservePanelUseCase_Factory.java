/*
 * Builds ObservePanelUseCase for Dagger from a panel DAO provider and a schedulers provider. get
 * resolves both on each call and delegates to newInstance, which can also be called directly with
 * concrete values.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.PanelDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObservePanelUseCase_Factory implements Factory<ObservePanelUseCase> {
  private final Provider<PanelDao> panelDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ObservePanelUseCase_Factory(Provider<PanelDao> panelDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.panelDaoProvider = panelDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ObservePanelUseCase get() {
    // Each call returns a new ObservePanelUseCase. Any sharing of the DAO or schedulers comes from
    // how those providers are scoped, not from this factory.
    return newInstance(panelDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static ObservePanelUseCase_Factory create(Provider<PanelDao> panelDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ObservePanelUseCase_Factory(panelDaoProvider, rxSchedulersProvider);
  }

  public static ObservePanelUseCase newInstance(PanelDao panelDao, RxSchedulers rxSchedulers) {
    return new ObservePanelUseCase(panelDao, rxSchedulers);
  }
}
