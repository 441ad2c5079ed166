/*
 * Base for LiveDetailActivity that runs its Hilt field injection: a listener registered in the
 * constructor calls inject() once the context is available, which passes the activity to the
 * component's LiveDetailActivity_GeneratedInjector.
 */
package com.qualafen.prirelor.activities.carddetails.live;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LiveDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LiveDetailActivity() {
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
    // Later calls, from the listener or any other caller, do nothing.
    if (!injected) {
      injected = true;
      ((LiveDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLiveDetailActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
