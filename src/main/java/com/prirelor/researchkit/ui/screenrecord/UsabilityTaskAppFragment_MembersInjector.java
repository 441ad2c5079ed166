/*
 * Fills the usabilityEventsProcessor field of a UsabilityTaskAppFragment that already exists.
 * create wraps a provider of processors. injectMembers pulls one processor from that provider per
 * call and hands it to the static injectUsabilityEventsProcessor, which sets the field.
 */
package com.prirelor.researchkit.ui.screenrecord;

import com.prirelor.researchkit.next.UsabilityEventsProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class UsabilityTaskAppFragment_MembersInjector implements MembersInjector<UsabilityTaskAppFragment> {
  private final Provider<UsabilityEventsProcessor> usabilityEventsProcessorProvider;

  private UsabilityTaskAppFragment_MembersInjector(
      Provider<UsabilityEventsProcessor> usabilityEventsProcessorProvider) {
    this.usabilityEventsProcessorProvider = usabilityEventsProcessorProvider;
  }

  @Override
  public void injectMembers(UsabilityTaskAppFragment instance) {
    // A fresh get happens on each injection, so a repeated injection can swap the processor.
    injectUsabilityEventsProcessor(instance, usabilityEventsProcessorProvider.get());
  }

  public static MembersInjector<UsabilityTaskAppFragment> create(
      Provider<UsabilityEventsProcessor> usabilityEventsProcessorProvider) {
    return new UsabilityTaskAppFragment_MembersInjector(usabilityEventsProcessorProvider);
  }

  /**
   * Assigns the field directly, so the field must stay non-private and visible to this package.
   */
  public static void injectUsabilityEventsProcessor(UsabilityTaskAppFragment instance,
      UsabilityEventsProcessor usabilityEventsProcessor) {
    instance.usabilityEventsProcessor = usabilityEventsProcessor;
  }
}
