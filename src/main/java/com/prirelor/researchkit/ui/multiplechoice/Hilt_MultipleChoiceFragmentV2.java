/*
 * Overrides inject() so that MultipleChoiceFragmentV2's fields are filled through
 * MultipleChoiceFragmentV2_GeneratedInjector. The component comes from this instance's
 * generatedComponent(), reached via a cast to GeneratedComponentManagerHolder.
 */
package com.prirelor.researchkit.ui.multiplechoice;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects MultipleChoiceFragmentV2's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_MultipleChoiceFragmentV2 extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_MultipleChoiceFragmentV2() {
    super();
  }

  @Override
  protected void inject() {
    // Kept apart from any superclass flag, so this subclass is injected at most once however often
    // inject() runs.
    if (!injected) {
      injected = true;
      (((MultipleChoiceFragmentV2_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectMultipleChoiceFragmentV2(UnsafeCasts.<MultipleChoiceFragmentV2>unsafeCast(this));
    }
  }
}
