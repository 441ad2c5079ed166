/*
 * Adds field injection for CardSortFragment on top of QuestionnaireFragment. inject casts this to
 * the component holder, takes its component and hands the fragment to CardSortFragment's injector.
 */
package com.prirelor.researchkit.ui.cardsort;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.prirelor.researchkit.ui.QuestionnaireFragment;

/**
 * Injects CardSortFragment's own fields; the component machinery lives in QuestionnaireFragment's Hilt base.
 */
public abstract class Hilt_CardSortFragment extends QuestionnaireFragment {
  private boolean injected = false;

  Hilt_CardSortFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes every call after the first do nothing, so fields are injected once per
    // instance.
    if (!injected) {
      injected = true;
      (((CardSortFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())).injectCardSortFragment(UnsafeCasts.<CardSortFragment>unsafeCast(this));
    }
  }
}
