/*
 * Overrides QuestionnaireFragment's inject() so that the fragment is injected through
 * UsabilityTaskExternalQuestionPromptFragment_GeneratedInjector. The component is reached by
 * casting this to GeneratedComponentManagerHolder.
 */
package com.prirelor.researchkit.ui.screenrecord;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects UsabilityTaskExternalQuestionPromptFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_UsabilityTaskExternalQuestionPromptFragment extends QuestionnaireFragment {
  /**
   * Kept apart from any flag in the parent class, so the injector runs once however often inject()
   * is called.
   */
  private boolean injected = false;

  Hilt_UsabilityTaskExternalQuestionPromptFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      (((UsabilityTaskExternalQuestionPromptFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectUsabilityTaskExternalQuestionPromptFragment(UnsafeCasts.<UsabilityTaskExternalQuestionPromptFragment>unsafeCast(this));
    }
  }
}
