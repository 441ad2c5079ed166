/*
 * Supplies RejectPanelAssignmentUseCase to Dagger from four providers stored by create. Each get
 * resolves the panel DAO, the interview DAO and the schedulers into values. The reject API call is
 * forwarded as a provider for the use case to resolve itself. Only newInstance calls the
 * constructor, in the order panel DAO, interview DAO, API-call provider, schedulers, and the
 * private constructor makes create the entry point.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.RejectPanelAssignment;
import com.prirelor.core.db.InterviewDao;
import com.prirelor.core.db.PanelDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RejectPanelAssignmentUseCase_Factory implements Factory<RejectPanelAssignmentUseCase> {
  private final Provider<PanelDao> panelDaoProvider;

  private final Provider<InterviewDao> interviewDaoProvider;

  private final Provider<RejectPanelAssignment> rejectPanelAssignmentProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RejectPanelAssignmentUseCase_Factory(Provider<PanelDao> panelDaoProvider,
      Provider<InterviewDao> interviewDaoProvider,
      Provider<RejectPanelAssignment> rejectPanelAssignmentProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.panelDaoProvider = panelDaoProvider;
    this.interviewDaoProvider = interviewDaoProvider;
    this.rejectPanelAssignmentProvider = rejectPanelAssignmentProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RejectPanelAssignmentUseCase get() {
    // Three providers are queried per call and one is not. Each new use case receives current DAO
    // and schedulers values, but this factory gives it no RejectPanelAssignment object.
    return newInstance(panelDaoProvider.get(), interviewDaoProvider.get(), rejectPanelAssignmentProvider, rxSchedulersProvider.get());
  }

  public static RejectPanelAssignmentUseCase_Factory create(Provider<PanelDao> panelDaoProvider,
      Provider<InterviewDao> interviewDaoProvider,
      Provider<RejectPanelAssignment> rejectPanelAssignmentProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RejectPanelAssignmentUseCase_Factory(panelDaoProvider, interviewDaoProvider, rejectPanelAssignmentProvider, rxSchedulersProvider);
  }

  public static RejectPanelAssignmentUseCase newInstance(PanelDao panelDao,
      InterviewDao interviewDao, javax.inject.Provider<RejectPanelAssignment> rejectPanelAssignment,
      RxSchedulers rxSchedulers) {
    return new RejectPanelAssignmentUseCase(panelDao, interviewDao, rejectPanelAssignment, rxSchedulers);
  }
}
