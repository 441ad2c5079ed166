/*
 * Declares the method Hilt's component calls to inject SingleChoiceFragment.
 */
package com.prirelor.researchkit.ui.singlechoice;

public interface SingleChoiceFragment_GeneratedInjector {
  void injectSingleChoiceFragment(SingleChoiceFragment singleChoiceFragment);
}
