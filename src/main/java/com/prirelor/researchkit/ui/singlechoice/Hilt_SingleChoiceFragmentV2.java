/*
 * Overrides the questionnaire base's inject, so Hilt fills this fragment through
 * SingleChoiceFragmentV2's own injector, which is obtained by casting the component.
 */
package com.prirelor.researchkit.ui.singlechoice;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects SingleChoiceFragmentV2's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_SingleChoiceFragmentV2 extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_SingleChoiceFragmentV2() {
    super();
  }

  @Override
  protected void inject() {
    // Setting the flag first turns every repeat inject call into a no-op, so members are injected
    // exactly once.
    if (!injected) {
      injected = true;
      (((SingleChoiceFragmentV2_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectSingleChoiceFragmentV2(UnsafeCasts.<SingleChoiceFragmentV2>unsafeCast(this));
    }
  }
}
