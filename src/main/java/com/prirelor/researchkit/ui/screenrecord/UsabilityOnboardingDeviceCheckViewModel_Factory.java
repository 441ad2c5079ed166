/*
 * Builds UsabilityOnboardingDeviceCheckViewModel instances for Dagger from two providers, one for
 * a BatteryManager and one for RxSchedulers. create stores the providers. get pulls a value from
 * each on every call and passes both to newInstance, which runs the constructor. Callers that
 * already hold both objects can call newInstance directly and skip the providers.
 */
package com.prirelor.researchkit.ui.screenrecord;

import android.os.BatteryManager;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsabilityOnboardingDeviceCheckViewModel_Factory implements Factory<UsabilityOnboardingDeviceCheckViewModel> {
  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private UsabilityOnboardingDeviceCheckViewModel_Factory(
      Provider<BatteryManager> batteryManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.batteryManagerProvider = batteryManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public UsabilityOnboardingDeviceCheckViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a
    // BatteryManager or RxSchedulers depends on how those providers are scoped.
    return newInstance(batteryManagerProvider.get(), rxSchedulersProvider.get());
  }

  public static UsabilityOnboardingDeviceCheckViewModel_Factory create(
      Provider<BatteryManager> batteryManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UsabilityOnboardingDeviceCheckViewModel_Factory(batteryManagerProvider, rxSchedulersProvider);
  }

  public static UsabilityOnboardingDeviceCheckViewModel newInstance(BatteryManager batteryManager,
      RxSchedulers rxSchedulers) {
    return new UsabilityOnboardingDeviceCheckViewModel(batteryManager, rxSchedulers);
  }
}
