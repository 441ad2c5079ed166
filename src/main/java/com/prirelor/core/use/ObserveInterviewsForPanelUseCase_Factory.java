/*
 * Produces ObserveInterviewsForPanelUseCase for Dagger. The factory holds an interview DAO
 * provider and a schedulers provider, both set once by create. Each get call resolves both and
 * builds a fresh use case through newInstance.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.InterviewDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveInterviewsForPanelUseCase_Factory implements Factory<ObserveInterviewsForPanelUseCase> {
  // The providers are final and cannot be swapped after create, so a different DAO binding needs a
  // new factory.
  private final Provider<InterviewDao> interviewDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ObserveInterviewsForPanelUseCase_Factory(Provider<InterviewDao> interviewDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interviewDaoProvider = interviewDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ObserveInterviewsForPanelUseCase get() {
    // Argument order must follow newInstance: DAO first, schedulers second.
    return newInstance(interviewDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static ObserveInterviewsForPanelUseCase_Factory create(
      Provider<InterviewDao> interviewDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new ObserveInterviewsForPanelUseCase_Factory(interviewDaoProvider, rxSchedulersProvider);
  }

  public static ObserveInterviewsForPanelUseCase newInstance(InterviewDao interviewDao,
      RxSchedulers rxSchedulers) {
    return new ObserveInterviewsForPanelUseCase(interviewDao, rxSchedulers);
  }
}
