/*
 * Dagger factory that builds a PanelInteractor from providers for three assignment use cases: get,
 * accept and reject. The constructor stores the providers. get() passes the Provider objects, not
 * resolved instances, to the interactor, so it resolves each use case only when it needs one.
 * create() wraps providers in a new factory, and newInstance() builds the interactor directly.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.use.AcceptPanelAssignmentUseCase;
import com.prirelor.core.use.GetPanelAssignmentUseCase;
import com.prirelor.core.use.RejectPanelAssignmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelInteractor_Factory implements Factory<PanelInteractor> {
  /**
   * The provider for the use case that fetches a panel assignment.
   */
  private final Provider<GetPanelAssignmentUseCase> getPanelAssignmentUseCaseProvider;

  /**
   * The provider for the accept use case.
   */
  private final Provider<AcceptPanelAssignmentUseCase> acceptPanelUseCaseProvider;

  /**
   * The provider for the reject use case.
   */
  private final Provider<RejectPanelAssignmentUseCase> rejectPanelUseCaseProvider;

  public PanelInteractor_Factory(
      Provider<GetPanelAssignmentUseCase> getPanelAssignmentUseCaseProvider,
      Provider<AcceptPanelAssignmentUseCase> acceptPanelUseCaseProvider,
      Provider<RejectPanelAssignmentUseCase> rejectPanelUseCaseProvider) {
    this.getPanelAssignmentUseCaseProvider = getPanelAssignmentUseCaseProvider;
    this.acceptPanelUseCaseProvider = acceptPanelUseCaseProvider;
    this.rejectPanelUseCaseProvider = rejectPanelUseCaseProvider;
  }

  @Override
  public PanelInteractor get() {
    // The providers are passed on unresolved, so a new interactor is built on each call without
    // creating any use case.
    return newInstance(getPanelAssignmentUseCaseProvider, acceptPanelUseCaseProvider, rejectPanelUseCaseProvider);
  }

  public static PanelInteractor_Factory create(
      Provider<GetPanelAssignmentUseCase> getPanelAssignmentUseCaseProvider,
      Provider<AcceptPanelAssignmentUseCase> acceptPanelUseCaseProvider,
      Provider<RejectPanelAssignmentUseCase> rejectPanelUseCaseProvider) {
    // create() only wraps the providers; nothing is built until get() is called.
    return new PanelInteractor_Factory(getPanelAssignmentUseCaseProvider, acceptPanelUseCaseProvider, rejectPanelUseCaseProvider);
  }

  public static PanelInteractor newInstance(
      Provider<GetPanelAssignmentUseCase> getPanelAssignmentUseCaseProvider,
      Provider<AcceptPanelAssignmentUseCase> acceptPanelUseCaseProvider,
      Provider<RejectPanelAssignmentUseCase> rejectPanelUseCaseProvider) {
    // The constructor takes all three Provider objects in this order.
    return new PanelInteractor(getPanelAssignmentUseCaseProvider, acceptPanelUseCaseProvider, rejectPanelUseCaseProvider);
  }
}
