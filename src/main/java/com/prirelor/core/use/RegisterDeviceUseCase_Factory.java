/*
 * Supplies RegisterDeviceUseCase to Dagger. Each get resolves the schedulers but passes the
 * RegisterDevice API call along as its provider. The use case, not this factory, obtains
 * RegisterDevice instances.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.RegisterDevice;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterDeviceUseCase_Factory implements Factory<RegisterDeviceUseCase> {
  // This factory never resolves this provider; each get only forwards its reference.
  private final Provider<RegisterDevice> registerDeviceProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RegisterDeviceUseCase_Factory(Provider<RegisterDevice> registerDeviceProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.registerDeviceProvider = registerDeviceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RegisterDeviceUseCase get() {
    return newInstance(registerDeviceProvider, rxSchedulersProvider.get());
  }

  public static RegisterDeviceUseCase_Factory create(
      Provider<RegisterDevice> registerDeviceProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RegisterDeviceUseCase_Factory(registerDeviceProvider, rxSchedulersProvider);
  }

  // Can be called directly, outside Dagger, with any javax.inject.Provider of RegisterDevice.
  public static RegisterDeviceUseCase newInstance(javax.inject.Provider<RegisterDevice> registerDeviceProvider,
      RxSchedulers rxSchedulers) {
    return new RegisterDeviceUseCase(registerDeviceProvider, rxSchedulers);
  }
}
