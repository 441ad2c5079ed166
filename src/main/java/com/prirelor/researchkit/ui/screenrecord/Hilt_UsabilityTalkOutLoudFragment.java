/*
 * Injects the subclass's own fields once, via the component obtained by treating this object as a
 * GeneratedComponentManagerHolder.
 */
package com.prirelor.researchkit.ui.screenrecord;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects UsabilityTalkOutLoudFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_UsabilityTalkOutLoudFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_UsabilityTalkOutLoudFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeat calls return early. The holder cast throws
      // ClassCastException unless a superclass implements that interface.
      injected = true;
      (((UsabilityTalkOutLoudFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectUsabilityTalkOutLoudFragment(UnsafeCasts.<UsabilityTalkOutLoudFragment>unsafeCast(this));
    }
  }
}
