/*
 * Dagger factory for SendMagicLinkUseCase, combining a SendMagicLink call, a GetMagicLinkForLogin
 * call and RxSchedulers. Both API-call providers go to the use case unresolved, while the
 * schedulers are resolved on each get.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetMagicLinkForLogin;
import com.prirelor.core.api.calls.SendMagicLink;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendMagicLinkUseCase_Factory implements Factory<SendMagicLinkUseCase> {
  private final Provider<SendMagicLink> sendMagicLinkProvider;

  /**
   * Provider of GetMagicLinkForLogin, passed second to the use case constructor in both get and
   * newInstance.
   */
  private final Provider<GetMagicLinkForLogin> sendMagicLinkForLoginProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private SendMagicLinkUseCase_Factory(
      Provider<SendMagicLink> sendMagicLinkProvider,
      Provider<GetMagicLinkForLogin> sendMagicLinkForLoginProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.sendMagicLinkProvider = sendMagicLinkProvider;
    this.sendMagicLinkForLoginProvider = sendMagicLinkForLoginProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Each call builds a new use case; rxSchedulersProvider.get() runs once per call, and every
   * instance this factory makes shares both call providers.
   */
  @Override
  public SendMagicLinkUseCase get() {
    return new SendMagicLinkUseCase(
        sendMagicLinkProvider, sendMagicLinkForLoginProvider, rxSchedulersProvider.get());
  }

  public static SendMagicLinkUseCase_Factory create(
      Provider<SendMagicLink> sendMagicLinkProvider,
      Provider<GetMagicLinkForLogin> sendMagicLinkForLoginProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SendMagicLinkUseCase_Factory(
        sendMagicLinkProvider, sendMagicLinkForLoginProvider, rxSchedulersProvider);
  }

  public static SendMagicLinkUseCase newInstance(
      javax.inject.Provider<SendMagicLink> sendMagicLinkProvider,
      javax.inject.Provider<GetMagicLinkForLogin> sendMagicLinkForLoginProvider,
      RxSchedulers rxSchedulers) {
    return new SendMagicLinkUseCase(
        sendMagicLinkProvider, sendMagicLinkForLoginProvider, rxSchedulers);
  }
}
