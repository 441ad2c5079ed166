/*
 * Fills a LiveFeedbackActivity's UserManager fields. injectMembers takes one instance from each of
 * the two providers. It passes the first to BaseActivity_MembersInjector for the base-class field
 * and writes the second into the activity's own userManager field.
 */
package com.qualafen.prirelor.activities.live;

import com.prirelor.core.user.UserManager;
import com.qualafen.prirelor.activities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFeedbackActivity_MembersInjector implements MembersInjector<LiveFeedbackActivity> {

    /**
     * Source for the base class's UserManager field.
     */
    private final Provider<UserManager> userManager;

    /**
     * Source for LiveFeedbackActivity's own userManager field; its get() is called once per
     * injectMembers call.
     */
    private final Provider<UserManager> userManagerAndUserManagerAndUserManagerProvider;

    public LiveFeedbackActivity_MembersInjector(Provider<UserManager> userManager, Provider<UserManager> userManagerAndUserManagerAndUserManagerProvider) {
        this.userManager = userManager;
        this.userManagerAndUserManagerAndUserManagerProvider = userManagerAndUserManagerAndUserManagerProvider;
    }

    public static MembersInjector<LiveFeedbackActivity> create(Provider<UserManager> userManager, Provider<UserManager> userManagerAndUserManagerAndUserManagerProvider) {
        return new LiveFeedbackActivity_MembersInjector(userManager, userManagerAndUserManagerAndUserManagerProvider);
    }

    @Override
    public void injectMembers(LiveFeedbackActivity instance) {
        BaseActivity_MembersInjector.injectUserManager(instance, userManager.get());
        injectUserManager(instance, userManagerAndUserManagerAndUserManagerProvider.get());
    }

    /**
     * Writes the field directly, so the field must not be private.
     */
    public static void injectUserManager(LiveFeedbackActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
