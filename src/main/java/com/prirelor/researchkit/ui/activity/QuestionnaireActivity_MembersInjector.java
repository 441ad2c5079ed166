/*
 * Fills QuestionnaireActivity's injected fields from Dagger providers. create() captures five
 * providers. injectMembers() calls get() on each in a fixed order and stores the results through
 * static helpers: first the BaseActivity user manager, then the activity's actions, usability
 * logger, user manager and toolbar delegate. The static helpers can also be called alone to set a
 * single field.
 */
package com.prirelor.researchkit.ui.activity;

import com.datadog.android.log.Logger;
import com.prirelor.core.actions.Actions;
import com.prirelor.core.user.UserManager;
import com.prirelor.researchkit.presentation.activity.BaseActivity_MembersInjector;
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbarDelegate;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class QuestionnaireActivity_MembersInjector implements MembersInjector<QuestionnaireActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Actions> actionsProvider;

  private final Provider<Logger> usabilityLoggerProvider;

  /**
   * A second UserManager provider, distinct from the first, feeds the field written by
   * injectUserManager below, while the first feeds BaseActivity's through
   * BaseActivity_MembersInjector; the two receive different instances if the providers return
   * different objects.
   */
  private final Provider<UserManager> userManagerProvider2;

  private final Provider<UsabilityToolbarDelegate> usabilityToolbarDelegateProvider;

  private QuestionnaireActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<Actions> actionsProvider, Provider<Logger> usabilityLoggerProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<UsabilityToolbarDelegate> usabilityToolbarDelegateProvider) {
    this.userManagerProvider = userManagerProvider;
    this.actionsProvider = actionsProvider;
    this.usabilityLoggerProvider = usabilityLoggerProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.usabilityToolbarDelegateProvider = usabilityToolbarDelegateProvider;
  }

  @Override
  public void injectMembers(QuestionnaireActivity instance) {
    // Base-class fields are set before the subclass's own, and each provider's get() is called
    // exactly once per injection.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectActions(instance, actionsProvider.get());
    injectUsabilityLogger(instance, usabilityLoggerProvider.get());
    injectUserManager(instance, userManagerProvider2.get());
    injectUsabilityToolbarDelegate(instance, usabilityToolbarDelegateProvider.get());
  }

  public static MembersInjector<QuestionnaireActivity> create(
      Provider<UserManager> userManagerProvider, Provider<Actions> actionsProvider,
      Provider<Logger> usabilityLoggerProvider, Provider<UserManager> userManagerProvider2,
      Provider<UsabilityToolbarDelegate> usabilityToolbarDelegateProvider) {
    return new QuestionnaireActivity_MembersInjector(userManagerProvider, actionsProvider, usabilityLoggerProvider, userManagerProvider2, usabilityToolbarDelegateProvider);
  }

  public static void injectActions(QuestionnaireActivity instance, Actions actions) {
    instance.actions = actions;
  }

  /**
   * The qualifier ties this logger to the binding named logger-usability rather than to an
   * unqualified Logger.
   */
  @Named("logger-usability")
  public static void injectUsabilityLogger(QuestionnaireActivity instance, Logger usabilityLogger) {
    instance.usabilityLogger = usabilityLogger;
  }

  /**
   * Writes the field as seen from QuestionnaireActivity, separate from the
   * BaseActivity_MembersInjector call made at the start of injectMembers().
   */
  public static void injectUserManager(QuestionnaireActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUsabilityToolbarDelegate(QuestionnaireActivity instance,
      UsabilityToolbarDelegate usabilityToolbarDelegate) {
    instance.usabilityToolbarDelegate = usabilityToolbarDelegate;
  }
}
