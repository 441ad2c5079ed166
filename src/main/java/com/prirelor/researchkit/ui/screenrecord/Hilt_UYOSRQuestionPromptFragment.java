/*
 * Injects the subclass's own fields once, using the component reached through this object's
 * GeneratedComponentManagerHolder interface.
 */
package com.prirelor.researchkit.ui.screenrecord;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects UYOSRQuestionPromptFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_UYOSRQuestionPromptFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_UYOSRQuestionPromptFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so any repeated call returns early. The holder cast
      // throws ClassCastException unless some superclass implements that interface.
      injected = true;
      (((UYOSRQuestionPromptFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectUYOSRQuestionPromptFragment(UnsafeCasts.<UYOSRQuestionPromptFragment>unsafeCast(this));
    }
  }
}
