/*
 * Supplies GetMessagesUseCase objects to Dagger. It passes along the GetMessages provider
 * unresolved and resolves only RxSchedulers when get runs.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetMessages;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMessagesUseCase_Factory implements Factory<GetMessagesUseCase> {
  private final Provider<GetMessages> getMessagesProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetMessagesUseCase_Factory(Provider<GetMessages> getMessagesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getMessagesProvider = getMessagesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetMessagesUseCase get() {
    // Forwarding the provider defers building a GetMessages until the use case calls get on it. As
    // a result, each use case creation here performs only the schedulers lookup.
    return newInstance(getMessagesProvider, rxSchedulersProvider.get());
  }

  public static GetMessagesUseCase_Factory create(Provider<GetMessages> getMessagesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetMessagesUseCase_Factory(getMessagesProvider, rxSchedulersProvider);
  }

  /**
   * Accepts any javax.inject.Provider, including the dagger.internal.Provider that get passes.
   */
  public static GetMessagesUseCase newInstance(javax.inject.Provider<GetMessages> getMessages,
      RxSchedulers rxSchedulers) {
    return new GetMessagesUseCase(getMessages, rxSchedulers);
  }
}
