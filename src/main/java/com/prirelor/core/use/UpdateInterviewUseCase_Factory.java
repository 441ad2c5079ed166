/*
 * Dagger factory for UpdateInterviewUseCase that resolves an InterviewDao and RxSchedulers on each
 * get and passes them to a new use case.
 */
package com.prirelor.core.use;

import com.prirelor.core.db.InterviewDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateInterviewUseCase_Factory implements Factory<UpdateInterviewUseCase> {
  private final Provider<InterviewDao> interviewDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private UpdateInterviewUseCase_Factory(
      Provider<InterviewDao> interviewDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interviewDaoProvider = interviewDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Both values are fetched before construction, so the use case holds concrete instances and
   * never sees the providers.
   */
  @Override
  public UpdateInterviewUseCase get() {
    return new UpdateInterviewUseCase(interviewDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static UpdateInterviewUseCase_Factory create(
      Provider<InterviewDao> interviewDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UpdateInterviewUseCase_Factory(interviewDaoProvider, rxSchedulersProvider);
  }

  /**
   * Builds the use case straight from instances already in hand.
   */
  public static UpdateInterviewUseCase newInstance(
      InterviewDao interviewDao, RxSchedulers rxSchedulers) {
    return new UpdateInterviewUseCase(interviewDao, rxSchedulers);
  }
}
