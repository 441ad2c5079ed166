/*
 * Hilt injects userManager when the activity gets its context, so it is set before onResume reads
 * it. The login check is off by default because requiresLoggedIn returns false; subclasses
 * override it to turn the check on.
 */
package com.prirelor.researchkit.presentation.activity;

import com.prirelor.core.user.UserManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Base class for the research kit's activities. An activity that requires a logged in user closes
 * itself on resume when nobody is logged in.
 */
@AndroidEntryPoint
public abstract class BaseActivity extends Hilt_BaseActivity {

    @Inject
    public UserManager userManager;

    @Override
    protected void onResume() {
        super.onResume();

        if (requiresLoggedIn() && !userManager.isUserLoggedIn()) {
            finish();
        }
    }

    protected boolean requiresLoggedIn() {
        return false;
    }
}
