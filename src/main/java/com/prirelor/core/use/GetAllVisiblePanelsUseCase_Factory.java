/*
 * Dagger factory for GetAllVisiblePanelsUseCase. create captures a PanelDao provider and an
 * RxSchedulers provider, and get turns them into a new use case through newInstance.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.PanelDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllVisiblePanelsUseCase_Factory implements Factory<GetAllVisiblePanelsUseCase> {
  private final Provider<PanelDao> panelDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetAllVisiblePanelsUseCase_Factory(Provider<PanelDao> panelDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.panelDaoProvider = panelDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetAllVisiblePanelsUseCase get() {
    // The DAO provider is read before the schedulers provider, in the same order as the
    // constructor's parameters.
    return newInstance(panelDaoProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Only create can build the factory. The providers passed in are stored unchanged and not called
   * here.
   */
  public static GetAllVisiblePanelsUseCase_Factory create(Provider<PanelDao> panelDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetAllVisiblePanelsUseCase_Factory(panelDaoProvider, rxSchedulersProvider);
  }

  public static GetAllVisiblePanelsUseCase newInstance(PanelDao panelDao,
      RxSchedulers rxSchedulers) {
    return new GetAllVisiblePanelsUseCase(panelDao, rxSchedulers);
  }
}
