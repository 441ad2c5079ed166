/*
 * Overrides inject() to fetch the generated component from this instance through
 * GeneratedComponentManagerHolder and inject ProfileFragment's fields with
 * ProfileFragment_GeneratedInjector.
 */
package com.prirelor.researchkit.ui.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects ProfileFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_ProfileFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_ProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Own flag of this class, so a second inject() call leaves the fields untouched.
    if (!injected) {
      injected = true;
      (((ProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
    }
  }
}
