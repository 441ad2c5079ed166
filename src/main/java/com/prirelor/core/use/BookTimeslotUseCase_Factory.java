/*
 * Assembles BookTimeslotUseCase objects from three providers held by the factory. On each get,
 * InterviewDao and RxSchedulers are resolved at once, in that order, while the BookTimeslot
 * provider is handed over unresolved, so the use case controls when a BookTimeslot is fetched.
 * newInstance performs the constructor call and can also be used without the factory.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.BookTimeslot;
import com.prirelor.core.db.InterviewDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookTimeslotUseCase_Factory implements Factory<BookTimeslotUseCase> {
  private final Provider<BookTimeslot> bookTimeslotProvider;

  private final Provider<InterviewDao> interviewDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private BookTimeslotUseCase_Factory(
      Provider<BookTimeslot> bookTimeslotProvider,
      Provider<InterviewDao> interviewDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.bookTimeslotProvider = bookTimeslotProvider;
    this.interviewDaoProvider = interviewDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public BookTimeslotUseCase get() {
    // A new use case is built on every call, so whether the InterviewDao or RxSchedulers are
    // shared between use cases depends on how their providers are bound.
    return newInstance(bookTimeslotProvider, interviewDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static BookTimeslotUseCase_Factory create(
      Provider<BookTimeslot> bookTimeslotProvider,
      Provider<InterviewDao> interviewDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new BookTimeslotUseCase_Factory(bookTimeslotProvider, interviewDaoProvider, rxSchedulersProvider);
  }

  /**
   * Proxies {@link BookTimeslotUseCase#BookTimeslotUseCase(javax.inject.Provider, InterviewDao,
   * RxSchedulers)}.
   */
  public static BookTimeslotUseCase newInstance(
      javax.inject.Provider<BookTimeslot> bookTimeslotProvider,
      InterviewDao interviewDao,
      RxSchedulers rxSchedulers) {
    return new BookTimeslotUseCase(bookTimeslotProvider, interviewDao, rxSchedulers);
  }
}
