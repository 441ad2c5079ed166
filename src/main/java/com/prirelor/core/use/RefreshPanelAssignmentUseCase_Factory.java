/*
 * Supplies RefreshPanelAssignmentUseCase to Dagger from three providers set by create. get
 * resolves only the schedulers. The panel assignment API call and SavePanelAssignmentUseCase are
 * both passed on as providers, so the use case chooses when to fetch and when to save. This
 * factory does not build either one, and it does not trigger construction of
 * SavePanelAssignmentUseCase.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetPanelAssignment;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshPanelAssignmentUseCase_Factory implements Factory<RefreshPanelAssignmentUseCase> {
  private final Provider<GetPanelAssignment> getPanelAssignmentProvider;

  // Held as a provider of another use case, which lets one use case depend on another without
  // resolving it up front.
  private final Provider<SavePanelAssignmentUseCase> savePanelUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RefreshPanelAssignmentUseCase_Factory(Provider<GetPanelAssignment> getPanelAssignmentProvider,
      Provider<SavePanelAssignmentUseCase> savePanelUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getPanelAssignmentProvider = getPanelAssignmentProvider;
    this.savePanelUseCaseProvider = savePanelUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RefreshPanelAssignmentUseCase get() {
    return newInstance(getPanelAssignmentProvider, savePanelUseCaseProvider, rxSchedulersProvider.get());
  }

  public static RefreshPanelAssignmentUseCase_Factory create(
      Provider<GetPanelAssignment> getPanelAssignmentProvider,
      Provider<SavePanelAssignmentUseCase> savePanelUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RefreshPanelAssignmentUseCase_Factory(getPanelAssignmentProvider, savePanelUseCaseProvider, rxSchedulersProvider);
  }

  public static RefreshPanelAssignmentUseCase newInstance(
      javax.inject.Provider<GetPanelAssignment> getPanelAssignment,
      javax.inject.Provider<SavePanelAssignmentUseCase> savePanelUseCase, RxSchedulers rxSchedulers) {
    return new RefreshPanelAssignmentUseCase(getPanelAssignment, savePanelUseCase, rxSchedulers);
  }
}
