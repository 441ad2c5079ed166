/*
 * Overrides inject() to take the generated component from this instance, cast through
 * GeneratedComponentManagerHolder, and fill MixedMediaFragment's own fields via
 * MixedMediaFragment_GeneratedInjector.
 */
package com.prirelor.researchkit.ui.mixedmedia;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects MixedMediaFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_MixedMediaFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_MixedMediaFragment() {
    super();
  }

  @Override
  protected void inject() {
    // A flag separate from any in the superclass, so repeated calls inject this subclass only
    // once.
    if (!injected) {
      injected = true;
      (((MixedMediaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectMixedMediaFragment(UnsafeCasts.<MixedMediaFragment>unsafeCast(this));
    }
  }
}
