/*
 * Builds CreateReportScoutSafetyIssueUseCase instances for Dagger from two providers kept in
 * fields. Each get() makes a new use case, resolving the schedulers at that moment but passing the
 * call provider itself rather than an instance taken from it. create() wraps the providers into a
 * factory, and newInstance() does the construction so it can also be used without Dagger.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.CreateReportScoutSafetyIssue;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateReportScoutSafetyIssueUseCase_Factory implements Factory<CreateReportScoutSafetyIssueUseCase> {
  private final Provider<CreateReportScoutSafetyIssue> createReportScoutSafetyIssueProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public CreateReportScoutSafetyIssueUseCase_Factory(
      Provider<CreateReportScoutSafetyIssue> createReportScoutSafetyIssueProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.createReportScoutSafetyIssueProvider = createReportScoutSafetyIssueProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public CreateReportScoutSafetyIssueUseCase get() {
    // Nothing is cached, so every call returns a new use case and calls rxSchedulersProvider.get()
    // again.
    return newInstance(createReportScoutSafetyIssueProvider, rxSchedulersProvider.get());
  }

  public static CreateReportScoutSafetyIssueUseCase_Factory create(
      Provider<CreateReportScoutSafetyIssue> createReportScoutSafetyIssueProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new CreateReportScoutSafetyIssueUseCase_Factory(createReportScoutSafetyIssueProvider, rxSchedulersProvider);
  }

  public static CreateReportScoutSafetyIssueUseCase newInstance(
      Provider<CreateReportScoutSafetyIssue> createReportScoutSafetyIssue, RxSchedulers rxSchedulers) {
    return new CreateReportScoutSafetyIssueUseCase(createReportScoutSafetyIssue, rxSchedulers);
  }
}
