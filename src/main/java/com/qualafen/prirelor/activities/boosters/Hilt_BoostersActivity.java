package com.qualafen.prirelor.activities.boosters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects BoostersActivity as soon as a context becomes available.
 */
public abstract class Hilt_BoostersActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BoostersActivity() {
    super();

    _initHiltInternal();
  }

  // This is called at the end of all constructors. Kotlin initializer blocks end up in the
  // constructors so this will run after any property initializers.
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
    // The guard makes injection run once even if inject() is called again.
    if (!injected) {
      injected = true;
      ((BoostersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBoostersActivity(UnsafeCasts.<BoostersActivity>unsafeCast(this));
    }
  }
}
