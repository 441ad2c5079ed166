/*
 * UI helpers shared across activities. They read transition names and a color through the
 * application context from ContextProvider, start and finish activities with shared-element
 * transitions, and set a toolbar up as the action bar with elevation, title and Up button.
 */
package com.qualafen.prirelor.utilities.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.prirelor.core.ContextProvider;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.activities.BaseActivity;
import com.qualafen.prirelor.utilities.Utils;

@SuppressWarnings("SameParameterValue")
public class UIHelper {

    /**
     * Shared-element transitions pair views by this name, so the views in both activities must
     * carry the same one.
     */
    public static String getProfileTransitionName() {
        return ContextProvider.get().getString(R.string.transition_profile_drawer);
    }

    public static String getEditProfileTransitionName() {
        return ContextProvider.get().getString(R.string.transition_profile_edit);
    }

    /**
     * finishAfterTransition plays the reverse transition where the platform supports it and
     * otherwise just finishes.
     */
    public static void finishWithActivityTransition(Activity activity) {
        ActivityCompat.finishAfterTransition(activity);
    }

    /**
     * Pairs toTransitionView with transitionName; the started activity needs a view with the same
     * transition name for the shared-element animation to match up.
     */
    public static void startActivityWithTransition(final Activity activity, final View toTransitionView, final Intent intent,
                                                   final String transitionName) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, toTransitionView, transitionName);
        Bundle bundle = options.toBundle();
        ActivityCompat.startActivity(activity, intent, bundle);
    }

    public static int getWhite() {
        return ContextCompat.getColor(ContextProvider.get(), R.color.white);
    }

    /**
     * setSupportActionBar must come first so that getSupportActionBar returns this toolbar's bar.
     * When Utils.hasLollipop() is true the toolbar casts its own elevation shadow; otherwise the
     * separate shadow view is shown, so shadow must not be null in that case. A null title hides
     * the title instead of showing the activity label. The Up button is always enabled.
     */
    public static void initToolbarLayout(BaseActivity baseActivity, Toolbar toolbar, View shadow, String title) {
        baseActivity.setSupportActionBar(toolbar);

        float toolbarElevation = baseActivity.getResources()
                                             .getDimension(R.dimen.toolbar_elevation);
        if (Utils.hasLollipop()) {
            ViewCompat.setElevation(toolbar, toolbarElevation);
        } else {
            shadow.setVisibility(View.VISIBLE);
        }

        if (title != null) {
            baseActivity.getSupportActionBar()
                        .setTitle(title);
        } else {
            baseActivity.getSupportActionBar()
                        .setDisplayShowTitleEnabled(false);
        }

        baseActivity.getSupportActionBar()
                    .setDisplayHomeAsUpEnabled(true);
    }
}
