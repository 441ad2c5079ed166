/*
 * Declares the method Hilt's component uses to inject MultipleChoiceFragment.
 */
package com.prirelor.researchkit.ui.multiplechoice;

public interface MultipleChoiceFragment_GeneratedInjector {
  void injectMultipleChoiceFragment(MultipleChoiceFragment multipleChoiceFragment);
}
