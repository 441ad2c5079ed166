/*
 * Dagger factory for SendMessageUseCase that passes the CreateMessage provider through and
 * resolves RxSchedulers once per get call.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.CreateMessage;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  private final Provider<CreateMessage> createMessageProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private SendMessageUseCase_Factory(
      Provider<CreateMessage> createMessageProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.createMessageProvider = createMessageProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Passing the provider rather than a CreateMessage instance leaves it to the use case to decide
   * when, and how often, the call object is obtained.
   */
  @Override
  public SendMessageUseCase get() {
    return new SendMessageUseCase(createMessageProvider, rxSchedulersProvider.get());
  }

  public static SendMessageUseCase_Factory create(
      Provider<CreateMessage> createMessageProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SendMessageUseCase_Factory(createMessageProvider, rxSchedulersProvider);
  }

  /**
   * Builds the use case without the stored providers, for callers that hold their own.
   */
  public static SendMessageUseCase newInstance(
      javax.inject.Provider<CreateMessage> createMessageProvider, RxSchedulers rxSchedulers) {
    return new SendMessageUseCase(createMessageProvider, rxSchedulers);
  }
}
