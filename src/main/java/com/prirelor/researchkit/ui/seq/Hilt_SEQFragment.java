/*
 * Replaces the questionnaire base's inject, so this fragment reaches Hilt through SEQFragment's
 * own injector, which is obtained by casting the component.
 */
package com.prirelor.researchkit.ui.seq;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects SEQFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_SEQFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_SEQFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any later call to inject does nothing and members are
    // filled only once.
    if (!injected) {
      injected = true;
      (((SEQFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectSEQFragment(UnsafeCasts.<SEQFragment>unsafeCast(this));
    }
  }
}
