/*
 * Declares the hook through which Dagger injects a TextFragment's dependencies.
 */
package com.prirelor.researchkit.ui.text;

public interface TextFragment_GeneratedInjector {
  void injectTextFragment(TextFragment textFragment);
}
