/*
 * Supplies MarkPreCallZoomNameViewedUseCase to Dagger by pairing a pre-call checklist DAO provider
 * with a schedulers provider. get resolves each provider at call time and passes the results
 * through newInstance, the single place that invokes the use case constructor. create is the only
 * way to obtain a factory, because the constructor is private.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.LivePreCallChecklistDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkPreCallZoomNameViewedUseCase_Factory implements Factory<MarkPreCallZoomNameViewedUseCase> {
  private final Provider<LivePreCallChecklistDao> livePreCallChecklistDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private MarkPreCallZoomNameViewedUseCase_Factory(
      Provider<LivePreCallChecklistDao> livePreCallChecklistDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.livePreCallChecklistDaoProvider = livePreCallChecklistDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MarkPreCallZoomNameViewedUseCase get() {
    // Nothing is cached here, so every call yields a new use case. The DAO and schedulers it
    // receives may still be shared if their providers are scoped.
    return newInstance(livePreCallChecklistDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static MarkPreCallZoomNameViewedUseCase_Factory create(
      Provider<LivePreCallChecklistDao> livePreCallChecklistDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new MarkPreCallZoomNameViewedUseCase_Factory(livePreCallChecklistDaoProvider, rxSchedulersProvider);
  }

  public static MarkPreCallZoomNameViewedUseCase newInstance(
      LivePreCallChecklistDao livePreCallChecklistDao, RxSchedulers rxSchedulers) {
    return new MarkPreCallZoomNameViewedUseCase(livePreCallChecklistDao, rxSchedulers);
  }
}
