/*
 * Overrides inject() so that MultipleChoiceFragment's fields are filled through
 * MultipleChoiceFragment_GeneratedInjector. The component comes from generatedComponent() on this
 * instance, reached by casting it to GeneratedComponentManagerHolder.
 */
package com.prirelor.researchkit.ui.multiplechoice;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects MultipleChoiceFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_MultipleChoiceFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_MultipleChoiceFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Private flag of this class, so calling inject() again after the first run does nothing here.
    if (!injected) {
      injected = true;
      (((MultipleChoiceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectMultipleChoiceFragment(UnsafeCasts.<MultipleChoiceFragment>unsafeCast(this));
    }
  }
}
