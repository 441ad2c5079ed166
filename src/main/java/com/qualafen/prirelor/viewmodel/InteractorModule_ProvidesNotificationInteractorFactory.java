/*
 * Supplies a NotificationsInteractor for injection by passing a NotificationInteractorImpl from
 * its provider to InteractorModule's provides method.
 */
package com.qualafen.prirelor.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_ProvidesNotificationInteractorFactory implements Factory<NotificationsInteractor> {
  private final InteractorModule module;

  private final Provider<NotificationInteractorImpl> interactorProvider;

  private InteractorModule_ProvidesNotificationInteractorFactory(InteractorModule module,
      Provider<NotificationInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationsInteractor get() {
    // Reads the provider on each call, so the module method runs again every time.
    return providesNotificationInteractor(module, interactorProvider.get());
  }

  public static InteractorModule_ProvidesNotificationInteractorFactory create(
      InteractorModule module, Provider<NotificationInteractorImpl> interactorProvider) {
    // Holds the module and the provider unresolved until get is called.
    return new InteractorModule_ProvidesNotificationInteractorFactory(module, interactorProvider);
  }

  public static NotificationsInteractor providesNotificationInteractor(InteractorModule instance,
      NotificationInteractorImpl interactor) {
    // Fails with an exception if the module method returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationInteractor(interactor));
  }
}
