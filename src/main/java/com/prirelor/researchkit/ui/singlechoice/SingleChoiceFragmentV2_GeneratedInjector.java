/*
 * Declares the method Hilt's component calls to inject SingleChoiceFragmentV2.
 */
package com.prirelor.researchkit.ui.singlechoice;

public interface SingleChoiceFragmentV2_GeneratedInjector {
  void injectSingleChoiceFragmentV2(SingleChoiceFragmentV2 singleChoiceFragmentV2);
}
