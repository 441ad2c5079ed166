/*
 * Supplies XTConnectInteractor instances. Each get() resolves ConnectXT and RxSchedulers at call
 * time and passes both to newInstance(), which just calls the constructor. The factory itself
 * keeps only the two providers.
 */
package com.qualafen.prirelor.features.xt;

import com.prirelor.core.api.calls.ConnectXT;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class XTConnectInteractor_Factory implements Factory<XTConnectInteractor> {
  private final Provider<ConnectXT> connectXTProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private XTConnectInteractor_Factory(Provider<ConnectXT> connectXTProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.connectXTProvider = connectXTProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public XTConnectInteractor get() {
    // Both providers are asked on every call, so each interactor is new, while its dependencies
    // may or may not be shared.
    return newInstance(connectXTProvider.get(), rxSchedulersProvider.get());
  }

  public static XTConnectInteractor_Factory create(Provider<ConnectXT> connectXTProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new XTConnectInteractor_Factory(connectXTProvider, rxSchedulersProvider);
  }

  public static XTConnectInteractor newInstance(ConnectXT connectXT, RxSchedulers rxSchedulers) {
    return new XTConnectInteractor(connectXT, rxSchedulers);
  }
}
