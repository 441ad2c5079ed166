/*
 * Base that the recorder service extends so its fields are filled from a Hilt component early in
 * onCreate. The component manager is built lazily once; inject asks it for the component, casts
 * that to the injector interface and hands it this service.
 */
package com.prirelor.camerakit.screenrecorder;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TracksRecorderService extends Service implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked lock below publishes a fully built manager to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate, so a subclass has its fields once its own call to super.onCreate
    // returns.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked outside and again inside the lock, so only the first caller creates the manager and
    // later callers skip locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes a repeated onCreate or inject call inject only once.
    if (!injected) {
      injected = true;
      ((TracksRecorderService_GeneratedInjector) this.generatedComponent()).injectTracksRecorderService(UnsafeCasts.<TracksRecorderService>unsafeCast(this));
    }
  }
}
