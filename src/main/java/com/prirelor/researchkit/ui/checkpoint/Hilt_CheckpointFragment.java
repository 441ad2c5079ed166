/*
 * Adds field injection for CheckpointFragment on top of QuestionnaireFragment. inject casts this
 * to the component holder, takes its component and hands the fragment to CheckpointFragment's
 * injector.
 */
package com.prirelor.researchkit.ui.checkpoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects CheckpointFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_CheckpointFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_CheckpointFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes every call after the first do nothing, so fields are injected once per
    // instance.
    if (!injected) {
      injected = true;
      (((CheckpointFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectCheckpointFragment(UnsafeCasts.<CheckpointFragment>unsafeCast(this));
    }
  }
}
