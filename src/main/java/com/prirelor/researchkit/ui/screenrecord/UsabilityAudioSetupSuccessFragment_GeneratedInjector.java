/*
 * The cast target for the component when UsabilityAudioSetupSuccessFragment's fields are injected
 * by member injection.
 */
package com.prirelor.researchkit.ui.screenrecord;

/**
 * Hilt entry point that performs member injection into UsabilityAudioSetupSuccessFragment.
 */
public interface UsabilityAudioSetupSuccessFragment_GeneratedInjector {
  void injectUsabilityAudioSetupSuccessFragment(UsabilityAudioSetupSuccessFragment usabilityAudioSetupSuccessFragment);
}
