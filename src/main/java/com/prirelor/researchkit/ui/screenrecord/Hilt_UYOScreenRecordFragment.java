/*
 * Injects the subclass's own fields once, through the component exposed by this object as a
 * GeneratedComponentManagerHolder.
 */
package com.prirelor.researchkit.ui.screenrecord;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects UYOScreenRecordFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_UYOScreenRecordFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_UYOScreenRecordFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips first, so a second call skips injection. The cast fails with
      // ClassCastException if no superclass implements the holder interface.
      injected = true;
      (((UYOScreenRecordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectUYOScreenRecordFragment(UnsafeCasts.<UYOScreenRecordFragment>unsafeCast(this));
    }
  }
}
