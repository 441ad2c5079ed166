/*
 * Overrides inject() to fetch the generated component from this instance through
 * GeneratedComponentManagerHolder and inject PictureFragment's fields with
 * PictureFragment_GeneratedInjector.
 */
package com.prirelor.researchkit.ui.picture;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects PictureFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_PictureFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_PictureFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Own flag of this class, so a second inject() call leaves the fields untouched.
    if (!injected) {
      injected = true;
      (((PictureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectPictureFragment(UnsafeCasts.<PictureFragment>unsafeCast(this));
    }
  }
}
