/*
 * Overrides the questionnaire base's inject, so Hilt fills this fragment through TextFragment's
 * own injector, which is obtained by casting the component.
 */
package com.prirelor.researchkit.ui.text;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects TextFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_TextFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_TextFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Setting the flag first turns every later inject call into a no-op, so members are injected
    // once.
    if (!injected) {
      injected = true;
      (((TextFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectTextFragment(UnsafeCasts.<TextFragment>unsafeCast(this));
    }
  }
}
