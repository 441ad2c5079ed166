/*
 * Declares the hook through which Hilt injects dependencies into MixedMediaFragment.
 */
package com.prirelor.researchkit.ui.mixedmedia;

public interface MixedMediaFragment_GeneratedInjector {
  void injectMixedMediaFragment(MixedMediaFragment mixedMediaFragment);
}
