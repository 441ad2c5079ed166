/*
 * Overrides inject() so each ScaleFragment instance is injected at most once, using the component
 * its holder supplies.
 */
package com.prirelor.researchkit.ui.scale;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects ScaleFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_ScaleFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_ScaleFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant inject() during injection returns
      // at once.
      injected = true;
      (((ScaleFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectScaleFragment(UnsafeCasts.<ScaleFragment>unsafeCast(this));
    }
  }
}
