/*
 * Base class for LiveFlagMissionActivity that performs its Hilt field injection: the constructor
 * registers a context-available listener, and when the activity's context becomes available that
 * listener calls inject(). inject() asks the activity's component holder for its injector and
 * fills the activity's fields.
 */
package com.qualafen.prirelor.features.live.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveFlagMissionActivity extends BaseActivity {
  private boolean injected = false;
  Hilt_LiveFlagMissionActivity() {
    super();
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
    // The flag guards against a second call, so the fields are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((LiveFlagMissionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLiveFlagMissionActivity(UnsafeCasts.<LiveFlagMissionActivity>unsafeCast(this));
    }
  }
}
