/*
 * Supplies AcceptPanelAssignmentUseCase instances from three stored providers. create is the only
 * way to build the factory, because its constructor is private. get forwards the
 * AcceptPanelAssignment and SavePanelAssignmentUseCase providers unresolved, resolves RxSchedulers
 * on the spot, and then delegates to newInstance.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.AcceptPanelAssignment;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptPanelAssignmentUseCase_Factory
    implements Factory<AcceptPanelAssignmentUseCase> {
  private final Provider<AcceptPanelAssignment> acceptPanelAssignmentProvider;

  /**
   * Passed to the use case as a provider rather than an instance, so no SavePanelAssignmentUseCase
   * is built when the factory's get runs.
   */
  private final Provider<SavePanelAssignmentUseCase> savePanelUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private AcceptPanelAssignmentUseCase_Factory(
      Provider<AcceptPanelAssignment> acceptPanelAssignmentProvider,
      Provider<SavePanelAssignmentUseCase> savePanelUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.acceptPanelAssignmentProvider = acceptPanelAssignmentProvider;
    this.savePanelUseCaseProvider = savePanelUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public AcceptPanelAssignmentUseCase get() {
    // Each call constructs a fresh use case, and the argument order must match the order of the
    // use case constructor's parameters.
    return newInstance(
        acceptPanelAssignmentProvider, savePanelUseCaseProvider, rxSchedulersProvider.get());
  }

  public static AcceptPanelAssignmentUseCase_Factory create(
      Provider<AcceptPanelAssignment> acceptPanelAssignmentProvider,
      Provider<SavePanelAssignmentUseCase> savePanelUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new AcceptPanelAssignmentUseCase_Factory(
        acceptPanelAssignmentProvider, savePanelUseCaseProvider, rxSchedulersProvider);
  }

  /**
   * Proxies {@link AcceptPanelAssignmentUseCase#AcceptPanelAssignmentUseCase(javax.inject.Provider,
   * javax.inject.Provider, RxSchedulers)}.
   */
  public static AcceptPanelAssignmentUseCase newInstance(
      javax.inject.Provider<AcceptPanelAssignment> acceptPanelAssignment,
      javax.inject.Provider<SavePanelAssignmentUseCase> savePanelUseCase,
      RxSchedulers rxSchedulers) {
    // Callable directly with any javax.inject.Provider; get supplies its dagger.internal.Provider
    // fields here without wrapping them.
    return new AcceptPanelAssignmentUseCase(
        acceptPanelAssignment, savePanelUseCase, rxSchedulers);
  }
}
