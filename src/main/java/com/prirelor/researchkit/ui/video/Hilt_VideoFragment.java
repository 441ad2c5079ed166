/*
 * Overrides the questionnaire base's inject, so Hilt fills this fragment through VideoFragment's
 * own injector, which is obtained by casting the component.
 */
package com.prirelor.researchkit.ui.video;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects VideoFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_VideoFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_VideoFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Setting the flag first turns every later inject call into a no-op, so members are injected
    // once.
    if (!injected) {
      injected = true;
      (((VideoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectVideoFragment(UnsafeCasts.<VideoFragment>unsafeCast(this));
    }
  }
}
