/*
 * Dagger factory for GetInviteCountUseCase. create() captures three providers. Each get() resolves
 * only the RxSchedulers provider and passes the two count use-case providers through unresolved,
 * so building GetInviteCountUseCase does not build a GetMissionsInvitedCountUseCase or a
 * GetPanelInviteCountUseCase. When those are created is left to GetInviteCountUseCase.
 */
package com.qualafen.prirelor.use;

import com.prirelor.core.use.GetMissionsInvitedCountUseCase;
import com.prirelor.core.use.GetPanelInviteCountUseCase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetInviteCountUseCase_Factory implements Factory<GetInviteCountUseCase> {
  private final Provider<GetMissionsInvitedCountUseCase> getMissionsInvitedCountUseCaseProvider;

  private final Provider<GetPanelInviteCountUseCase> getPanelInviteCountUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetInviteCountUseCase_Factory(
      Provider<GetMissionsInvitedCountUseCase> getMissionsInvitedCountUseCaseProvider,
      Provider<GetPanelInviteCountUseCase> getPanelInviteCountUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getMissionsInvitedCountUseCaseProvider = getMissionsInvitedCountUseCaseProvider;
    this.getPanelInviteCountUseCaseProvider = getPanelInviteCountUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetInviteCountUseCase get() {
    // Argument order follows newInstance and the constructor: missions provider, panel provider,
    // then the schedulers instance.
    return newInstance(getMissionsInvitedCountUseCaseProvider, getPanelInviteCountUseCaseProvider, rxSchedulersProvider.get());
  }

  public static GetInviteCountUseCase_Factory create(
      Provider<GetMissionsInvitedCountUseCase> getMissionsInvitedCountUseCaseProvider,
      Provider<GetPanelInviteCountUseCase> getPanelInviteCountUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetInviteCountUseCase_Factory(getMissionsInvitedCountUseCaseProvider, getPanelInviteCountUseCaseProvider, rxSchedulersProvider);
  }

  /**
   * Declared with javax.inject.Provider, so the stored dagger.internal.Provider fields can be
   * passed straight from get().
   */
  public static GetInviteCountUseCase newInstance(
      javax.inject.Provider<GetMissionsInvitedCountUseCase> getMissionsInvitedCountUseCaseProvider,
      javax.inject.Provider<GetPanelInviteCountUseCase> getPanelInviteCountUseCaseProvider,
      RxSchedulers rxSchedulers) {
    return new GetInviteCountUseCase(getMissionsInvitedCountUseCaseProvider, getPanelInviteCountUseCaseProvider, rxSchedulers);
  }
}
