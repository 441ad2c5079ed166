/*
 * Fills an ExploreFragment's injected fields. injectMembers reads one value from each provider at
 * call time, setting userManager through BaseFragment_MembersInjector and xtConnectMetrics
 * directly. Instances come only from create, because the constructor is private. Each
 * injectMembers call asks both providers again, so whether fragments share objects depends on how
 * those providers are scoped.
 */
package com.qualafen.prirelor.fragments;

import com.prirelor.core.user.UserManager;
import com.qualafen.prirelor.utilities.XTConnectMetrics;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<XTConnectMetrics> xtConnectMetricsProvider;

  private ExploreFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<XTConnectMetrics> xtConnectMetricsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.xtConnectMetricsProvider = xtConnectMetricsProvider;
  }

  @Override
  public void injectMembers(ExploreFragment instance) {
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectXtConnectMetrics(instance, xtConnectMetricsProvider.get());
  }

  public static MembersInjector<ExploreFragment> create(Provider<UserManager> userManagerProvider,
      Provider<XTConnectMetrics> xtConnectMetricsProvider) {
    return new ExploreFragment_MembersInjector(userManagerProvider, xtConnectMetricsProvider);
  }

  // This assigns the field directly, so ExploreFragment must keep it visible to this package.
  public static void injectXtConnectMetrics(ExploreFragment instance,
      XTConnectMetrics xtConnectMetrics) {
    instance.xtConnectMetrics = xtConnectMetrics;
  }
}
