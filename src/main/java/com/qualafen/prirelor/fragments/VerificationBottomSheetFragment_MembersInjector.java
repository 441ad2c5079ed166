/*
 * Sets a VerificationBottomSheetFragment's verificationEventsProcessor field from a provider that
 * is read again each time injectMembers runs. Unlike the Explore and NavigationDrawer injectors,
 * it sets no userManager through BaseFragment_MembersInjector. Instances are built only through
 * create, because the constructor is private.
 */
package com.qualafen.prirelor.fragments;

import com.prirelor.researchkit.ui.verification.VerificationEventsProcessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationBottomSheetFragment_MembersInjector implements MembersInjector<VerificationBottomSheetFragment> {
  private final Provider<VerificationEventsProcessor> verificationEventsProcessorProvider;

  private VerificationBottomSheetFragment_MembersInjector(
      Provider<VerificationEventsProcessor> verificationEventsProcessorProvider) {
    this.verificationEventsProcessorProvider = verificationEventsProcessorProvider;
  }

  @Override
  public void injectMembers(VerificationBottomSheetFragment instance) {
    injectVerificationEventsProcessor(instance, verificationEventsProcessorProvider.get());
  }

  public static MembersInjector<VerificationBottomSheetFragment> create(
      Provider<VerificationEventsProcessor> verificationEventsProcessorProvider) {
    return new VerificationBottomSheetFragment_MembersInjector(verificationEventsProcessorProvider);
  }

  // This assigns the field directly, so the fragment must keep it visible to this package.
  public static void injectVerificationEventsProcessor(VerificationBottomSheetFragment instance,
      VerificationEventsProcessor verificationEventsProcessor) {
    instance.verificationEventsProcessor = verificationEventsProcessor;
  }
}
