/*
 * Supplies ReportScoutSafetyIssueUseCase instances to Dagger: create stores two providers, and
 * each get call builds a fresh use case from them. The ReportScoutSafetyIssue provider is handed
 * over unresolved, while the schedulers are resolved at build time.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.ReportScoutSafetyIssue;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportScoutSafetyIssueUseCase_Factory implements Factory<ReportScoutSafetyIssueUseCase> {
  private final Provider<ReportScoutSafetyIssue> reportScoutSafetyIssueProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ReportScoutSafetyIssueUseCase_Factory(
      Provider<ReportScoutSafetyIssue> reportScoutSafetyIssueProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.reportScoutSafetyIssueProvider = reportScoutSafetyIssueProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Returns a new instance on every call, since nothing is cached here. rxSchedulersProvider.get()
   * runs once per call, so the use case receives whatever that provider yields at that moment.
   */
  @Override
  public ReportScoutSafetyIssueUseCase get() {
    return new ReportScoutSafetyIssueUseCase(
        reportScoutSafetyIssueProvider, rxSchedulersProvider.get());
  }

  public static ReportScoutSafetyIssueUseCase_Factory create(
      Provider<ReportScoutSafetyIssue> reportScoutSafetyIssueProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ReportScoutSafetyIssueUseCase_Factory(
        reportScoutSafetyIssueProvider, rxSchedulersProvider);
  }

  public static ReportScoutSafetyIssueUseCase newInstance(
      javax.inject.Provider<ReportScoutSafetyIssue> reportScoutSafetyIssueProvider,
      RxSchedulers rxSchedulers) {
    return new ReportScoutSafetyIssueUseCase(reportScoutSafetyIssueProvider, rxSchedulers);
  }
}
