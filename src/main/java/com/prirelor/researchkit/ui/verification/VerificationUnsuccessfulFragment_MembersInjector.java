/*
 * Fills the actions field of a VerificationUnsuccessfulFragment from a provider kept since
 * construction. Each injectMembers call reads the provider once and passes the value to
 * injectActions, which assigns the field directly. That field must be non-final and visible in
 * this package.
 */
package com.prirelor.researchkit.ui.verification;

import com.prirelor.core.actions.Actions;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VerificationUnsuccessfulFragment_MembersInjector implements MembersInjector<VerificationUnsuccessfulFragment> {
  private final Provider<Actions> actionsProvider;

  private VerificationUnsuccessfulFragment_MembersInjector(Provider<Actions> actionsProvider) {
    this.actionsProvider = actionsProvider;
  }

  @Override
  public void injectMembers(VerificationUnsuccessfulFragment instance) {
    injectActions(instance, actionsProvider.get());
  }

  public static MembersInjector<VerificationUnsuccessfulFragment> create(
      Provider<Actions> actionsProvider) {
    return new VerificationUnsuccessfulFragment_MembersInjector(actionsProvider);
  }

  /**
   * A null actions value is stored without a check.
   */
  public static void injectActions(VerificationUnsuccessfulFragment instance, Actions actions) {
    instance.actions = actions;
  }
}
