/*
 * Supplies XTConnectViewModel instances from a UserManager, an XTConnectInteractor and
 * XTConnectMetrics. create() captures the three providers, and each get() resolves them in that
 * order and builds a new view model through newInstance(). Because the interactor is resolved per
 * call, whether view models share one interactor depends only on interactorProvider.
 */
package com.qualafen.prirelor.features.xt;

import com.prirelor.core.user.UserManager;
import com.qualafen.prirelor.utilities.XTConnectMetrics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class XTConnectViewModel_Factory implements Factory<XTConnectViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<XTConnectInteractor> interactorProvider;

  private final Provider<XTConnectMetrics> xtConnectMetricsProvider;

  private XTConnectViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<XTConnectInteractor> interactorProvider,
      Provider<XTConnectMetrics> xtConnectMetricsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.interactorProvider = interactorProvider;
    this.xtConnectMetricsProvider = xtConnectMetricsProvider;
  }

  @Override
  public XTConnectViewModel get() {
    // A provider that throws aborts construction before any provider after it is called.
    return newInstance(userManagerProvider.get(), interactorProvider.get(), xtConnectMetricsProvider.get());
  }

  public static XTConnectViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<XTConnectInteractor> interactorProvider,
      Provider<XTConnectMetrics> xtConnectMetricsProvider) {
    return new XTConnectViewModel_Factory(userManagerProvider, interactorProvider, xtConnectMetricsProvider);
  }

  public static XTConnectViewModel newInstance(UserManager userManager,
      XTConnectInteractor interactor, XTConnectMetrics xtConnectMetrics) {
    return new XTConnectViewModel(userManager, interactor, xtConnectMetrics);
  }
}
