/*
 * Declares the method Hilt's component uses to inject MultipleChoiceFragmentV2.
 */
package com.prirelor.researchkit.ui.multiplechoice;

public interface MultipleChoiceFragmentV2_GeneratedInjector {
  void injectMultipleChoiceFragmentV2(MultipleChoiceFragmentV2 multipleChoiceFragmentV2);
}
