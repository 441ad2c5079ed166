/*
 * Fills the usabilityEventsProcessor field of a UsabilityOnboardingFragment that already exists.
 * create wraps a provider of processors. injectMembers pulls one processor from that provider on
 * each call and hands it to the static injectUsabilityEventsProcessor, which writes the field
 * directly.
 */
package com.prirelor.researchkit.ui.screenrecord;

import com.prirelor.researchkit.next.UsabilityEventsProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class UsabilityOnboardingFragment_MembersInjector implements MembersInjector<UsabilityOnboardingFragment> {
  private final Provider<UsabilityEventsProcessor> usabilityEventsProcessorProvider;

  private UsabilityOnboardingFragment_MembersInjector(
      Provider<UsabilityEventsProcessor> usabilityEventsProcessorProvider) {
    this.usabilityEventsProcessorProvider = usabilityEventsProcessorProvider;
  }

  @Override
  public void injectMembers(UsabilityOnboardingFragment instance) {
    // A fresh get happens on each injection, so injecting the same fragment twice can replace the
    // processor it already holds.
    injectUsabilityEventsProcessor(instance, usabilityEventsProcessorProvider.get());
  }

  public static MembersInjector<UsabilityOnboardingFragment> create(
      Provider<UsabilityEventsProcessor> usabilityEventsProcessorProvider) {
    return new UsabilityOnboardingFragment_MembersInjector(usabilityEventsProcessorProvider);
  }

  /**
   * Assigns the field directly, so the field must stay non-private and visible to this package.
   */
  public static void injectUsabilityEventsProcessor(UsabilityOnboardingFragment instance,
      UsabilityEventsProcessor usabilityEventsProcessor) {
    instance.usabilityEventsProcessor = usabilityEventsProcessor;
  }
}
