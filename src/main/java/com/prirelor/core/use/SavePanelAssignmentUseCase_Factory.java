/*
 * Dagger factory for SavePanelAssignmentUseCase: create captures providers for the panel DAO, the
 * interview DAO and the schedulers, and get resolves all three and builds a new use case. Unlike
 * the factories here that pass a provider through, every dependency is fetched eagerly at build
 * time.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.InterviewDao;
import com.prirelor.core.db.PanelDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavePanelAssignmentUseCase_Factory
    implements Factory<SavePanelAssignmentUseCase> {
  private final Provider<PanelDao> panelDaoProvider;

  private final Provider<InterviewDao> interviewDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private SavePanelAssignmentUseCase_Factory(
      Provider<PanelDao> panelDaoProvider,
      Provider<InterviewDao> interviewDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.panelDaoProvider = panelDaoProvider;
    this.interviewDaoProvider = interviewDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Calls the three providers in argument order, panel DAO first, and constructs a separate use
   * case on each call; whether two use cases share a DAO depends on what those providers return.
   */
  @Override
  public SavePanelAssignmentUseCase get() {
    return new SavePanelAssignmentUseCase(
        panelDaoProvider.get(), interviewDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static SavePanelAssignmentUseCase_Factory create(
      Provider<PanelDao> panelDaoProvider,
      Provider<InterviewDao> interviewDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SavePanelAssignmentUseCase_Factory(
        panelDaoProvider, interviewDaoProvider, rxSchedulersProvider);
  }

  public static SavePanelAssignmentUseCase newInstance(
      PanelDao panelDao, InterviewDao interviewDao, RxSchedulers rxSchedulers) {
    return new SavePanelAssignmentUseCase(panelDao, interviewDao, rxSchedulers);
  }
}
