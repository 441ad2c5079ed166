/*
 * Fills the usabilityToolbarDelegate field of a UsabilityTaskAppWebViewFragment that already
 * exists. create wraps a provider of delegates. injectMembers pulls one delegate from that
 * provider per call and hands it to the static injectUsabilityToolbarDelegate, which sets the
 * field.
 */
package com.prirelor.researchkit.ui.screenrecord;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class UsabilityTaskAppWebViewFragment_MembersInjector implements MembersInjector<UsabilityTaskAppWebViewFragment> {
  private final Provider<UsabilityToolbarDelegate> usabilityToolbarDelegateProvider;

  private UsabilityTaskAppWebViewFragment_MembersInjector(
      Provider<UsabilityToolbarDelegate> usabilityToolbarDelegateProvider) {
    this.usabilityToolbarDelegateProvider = usabilityToolbarDelegateProvider;
  }

  @Override
  public void injectMembers(UsabilityTaskAppWebViewFragment instance) {
    // A fresh get happens on each injection, so a repeated injection can swap the delegate.
    injectUsabilityToolbarDelegate(instance, usabilityToolbarDelegateProvider.get());
  }

  public static MembersInjector<UsabilityTaskAppWebViewFragment> create(
      Provider<UsabilityToolbarDelegate> usabilityToolbarDelegateProvider) {
    return new UsabilityTaskAppWebViewFragment_MembersInjector(usabilityToolbarDelegateProvider);
  }

  /**
   * Assigns the field directly, so the field must stay non-private and visible to this package.
   */
  public static void injectUsabilityToolbarDelegate(UsabilityTaskAppWebViewFragment instance,
      UsabilityToolbarDelegate usabilityToolbarDelegate) {
    instance.usabilityToolbarDelegate = usabilityToolbarDelegate;
  }
}
