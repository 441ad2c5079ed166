/*
 * Declares the method Dagger calls to inject dependencies into
 * UsabilityTaskExternalQuestionPromptFragment instances.
 */
package com.prirelor.researchkit.ui.screenrecord;

public interface UsabilityTaskExternalQuestionPromptFragment_GeneratedInjector {
  void injectUsabilityTaskExternalQuestionPromptFragment(
      UsabilityTaskExternalQuestionPromptFragment usabilityTaskExternalQuestionPromptFragment);
}
