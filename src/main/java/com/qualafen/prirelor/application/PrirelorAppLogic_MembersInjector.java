/*
 * Fills the six injected fields of PrirelorAppLogic. create stores one provider per dependency.
 * injectMembers asks each provider once per call and writes the results through static setters,
 * which can also be called on their own. The setters assign fields directly, so those fields must
 * not be private. Fetching the LogoutHelper here also registers its logout observer if no helper
 * existed yet.
 */
package com.qualafen.prirelor.application;

import androidx.hilt.work.HiltWorkerFactory;

import com.datadog.android.log.Logger;
import com.prirelor.core.ForegroundedObserver;
import com.prirelor.core.user.UserManager;
import com.qualafen.prirelor.push.PushManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import javax.inject.Named;

public final class PrirelorAppLogic_MembersInjector implements MembersInjector<PrirelorAppLogic> {
  /**
   * Providers rather than instances are held, so each injectMembers call asks for the dependencies
   * again.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ForegroundedObserver> foregroundedObserverProvider;

  private final Provider<Logger> errorLoggerProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<PushManager> pushManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private PrirelorAppLogic_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ForegroundedObserver> foregroundedObserverProvider, Provider<Logger> errorLoggerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<PushManager> pushManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.foregroundedObserverProvider = foregroundedObserverProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public void injectMembers(PrirelorAppLogic instance) {
    // Fields are set in this fixed order; if a provider throws, the earlier fields stay set and
    // the later ones stay untouched.
    injectUserManager(instance, userManagerProvider.get());
    injectForegroundedObserver(instance, foregroundedObserverProvider.get());
    injectErrorLogger(instance, errorLoggerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectLogoutHelper(instance, logoutHelperProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
  }

  public static MembersInjector<PrirelorAppLogic> create(Provider<UserManager> userManagerProvider,
      Provider<ForegroundedObserver> foregroundedObserverProvider, Provider<Logger> errorLoggerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<PushManager> pushManagerProvider) {
    return new PrirelorAppLogic_MembersInjector(userManagerProvider, foregroundedObserverProvider, errorLoggerProvider, workerFactoryProvider, logoutHelperProvider, pushManagerProvider);
  }

  /**
   * The signature string names the field this setter writes; the assignment is direct and uses no
   * reflection.
   */
  @InjectedFieldSignature("com.qualafen.prirelor.application.PrirelorAppLogic.userManager")
  public static void injectUserManager(PrirelorAppLogic instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.qualafen.prirelor.application.PrirelorAppLogic.foregroundedObserver")
  public static void injectForegroundedObserver(PrirelorAppLogic instance,
      ForegroundedObserver foregroundedObserver) {
    instance.foregroundedObserver = foregroundedObserver;
  }

  /**
   * The logger-api qualifier picks which Logger binding fills errorLogger; a Logger bound under
   * another name, or under none, is not used here.
   */
  @InjectedFieldSignature("com.qualafen.prirelor.application.PrirelorAppLogic.errorLogger")
  @Named("logger-api")
  public static void injectErrorLogger(PrirelorAppLogic instance, Logger errorLogger) {
    instance.errorLogger = errorLogger;
  }

  @InjectedFieldSignature("com.qualafen.prirelor.application.PrirelorAppLogic.workerFactory")
  public static void injectWorkerFactory(PrirelorAppLogic instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.qualafen.prirelor.application.PrirelorAppLogic.logoutHelper")
  public static void injectLogoutHelper(PrirelorAppLogic instance, LogoutHelper logoutHelper) {
    // Storing the helper on PrirelorAppLogic keeps it reachable for as long as the app logic
    // lives.
    instance.logoutHelper = logoutHelper;
  }

  @InjectedFieldSignature("com.qualafen.prirelor.application.PrirelorAppLogic.pushManager")
  public static void injectPushManager(PrirelorAppLogic instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }
}
