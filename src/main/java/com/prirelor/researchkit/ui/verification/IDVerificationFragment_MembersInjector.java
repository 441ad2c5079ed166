/*
 * Fills the actions and verificationEventsProcessor fields of an IDVerificationFragment from two
 * providers kept since construction. Each injectMembers call takes one value from each provider
 * and hands it to the static setters, which assign the fields directly. Those fields must
 * therefore be non-final and visible in this package.
 */
package com.prirelor.researchkit.ui.verification;

import com.prirelor.core.actions.Actions;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IDVerificationFragment_MembersInjector implements MembersInjector<IDVerificationFragment> {
  private final Provider<Actions> actionsProvider;

  private final Provider<VerificationEventsProcessor> verificationEventsProcessorProvider;

  /**
   * Private, so an injector is only obtained through create.
   */
  private IDVerificationFragment_MembersInjector(Provider<Actions> actionsProvider,
      Provider<VerificationEventsProcessor> verificationEventsProcessorProvider) {
    this.actionsProvider = actionsProvider;
    this.verificationEventsProcessorProvider = verificationEventsProcessorProvider;
  }

  /**
   * Actions is set before the processor. If the second provider throws, actions stays assigned and
   * the processor field stays unset.
   */
  @Override
  public void injectMembers(IDVerificationFragment instance) {
    injectActions(instance, actionsProvider.get());
    injectVerificationEventsProcessor(instance, verificationEventsProcessorProvider.get());
  }

  public static MembersInjector<IDVerificationFragment> create(Provider<Actions> actionsProvider,
      Provider<VerificationEventsProcessor> verificationEventsProcessorProvider) {
    return new IDVerificationFragment_MembersInjector(actionsProvider, verificationEventsProcessorProvider);
  }

  /**
   * Static, so a caller can set the field without an injector instance. A null argument is stored
   * without a check.
   */
  public static void injectActions(IDVerificationFragment instance, Actions actions) {
    instance.actions = actions;
  }

  public static void injectVerificationEventsProcessor(IDVerificationFragment instance,
      VerificationEventsProcessor verificationEventsProcessor) {
    instance.verificationEventsProcessor = verificationEventsProcessor;
  }
}
