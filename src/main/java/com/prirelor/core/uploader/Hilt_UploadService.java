/*
 * Gives UploadService its Hilt service component and injects it. onCreate calls inject before the
 * Service's own onCreate. The component manager is created lazily under a lock, and a flag keeps
 * injection to one time.
 */
package com.prirelor.core.uploader;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of UploadService: gives the service its component and injects it in onCreate.
 */
public abstract class Hilt_UploadService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock below gives double-checked creation: one manager, even with
   * concurrent first calls.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so a second call, such as from a subclass, does not inject the fields again.
   */
  private boolean injected = false;

  Hilt_UploadService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection must come first, so injected fields are set before any onCreate code uses them.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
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

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call made again during injection returns at once.
      injected = true;
      ((UploadService_GeneratedInjector) this.generatedComponent()).injectUploadService(UnsafeCasts.<UploadService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
