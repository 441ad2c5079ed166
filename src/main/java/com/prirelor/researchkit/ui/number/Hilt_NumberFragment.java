/*
 * Overrides inject() to fetch the generated component from this instance through
 * GeneratedComponentManagerHolder and inject NumberFragment's fields with
 * NumberFragment_GeneratedInjector.
 */
package com.prirelor.researchkit.ui.number;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects NumberFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_NumberFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_NumberFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Own flag of this class, so a second inject() call leaves the fields untouched.
    if (!injected) {
      injected = true;
      (((NumberFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectNumberFragment(UnsafeCasts.<NumberFragment>unsafeCast(this));
    }
  }
}
