/*
 * Overrides inject() so RankDragAndDropFragment's fields are filled via
 * RankDragAndDropFragment_GeneratedInjector. The component comes from generatedComponent() on this
 * instance, cast to GeneratedComponentManagerHolder.
 */
package com.prirelor.researchkit.ui.rank;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects RankDragAndDropFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_RankDragAndDropFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_RankDragAndDropFragment() {
    super();
  }

  @Override
  protected void inject() {
    // A private flag, distinct from any in the superclass, so this injection runs only once.
    if (!injected) {
      injected = true;
      (((RankDragAndDropFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectRankDragAndDropFragment(UnsafeCasts.<RankDragAndDropFragment>unsafeCast(this));
    }
  }
}
