/*
 * Performs Hilt injection for SummaryActivity once its context is available. The constructor adds
 * a listener whose callback runs inject(). inject() casts the activity to a component holder and
 * passes it to SummaryActivity_GeneratedInjector's injectSummaryActivity.
 */
package com.prirelor.researchkit.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prirelor.researchkit.presentation.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SummaryActivity extends BaseActivity {
  /**
   * Flips to true on the first inject() call, so fields are never injected twice.
   */
  private boolean injected = false;

  Hilt_SummaryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SummaryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSummaryActivity((SummaryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
