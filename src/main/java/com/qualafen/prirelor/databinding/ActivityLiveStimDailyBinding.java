/*
 * Binds the activity_live_stim_daily layout to typed fields: inflate builds the tree and bind
 * looks up its children by ID. Every field is a plain view with no nested bindings, and bind
 * throws a NullPointerException naming the first child it cannot find.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.features.live.incall.daily.LiveStimToolbarView;

public final class ActivityLiveStimDailyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout extBrowserContainer;

  @NonNull
  public final Button externalBrowser;

  @NonNull
  public final Guideline gTopCutout;

  /**
   * Typed as LiveStimToolbarView; the lookup only casts, so a view of another class under
   * R.id.l_top_bar throws ClassCastException.
   */
  @NonNull
  public final LiveStimToolbarView lTopBar;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final ConstraintLayout ready;

  /**
   * Only the container view is bound; this class neither adds nor looks up any fragment.
   */
  @NonNull
  public final FragmentContainerView wvContent;

  private ActivityLiveStimDailyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout extBrowserContainer, @NonNull Button externalBrowser,
      @NonNull Guideline gTopCutout, @NonNull LiveStimToolbarView lTopBar,
      @NonNull CircularProgressIndicator loading, @NonNull LinearProgressIndicator progress,
      @NonNull ConstraintLayout ready, @NonNull FragmentContainerView wvContent) {
    this.rootView = rootView;
    this.extBrowserContainer = extBrowserContainer;
    this.externalBrowser = externalBrowser;
    this.gTopCutout = gTopCutout;
    this.lTopBar = lTopBar;
    this.loading = loading;
    this.progress = progress;
    this.ready = ready;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStimDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStimDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_stim_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStimDailyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // The first lookup; each later one runs only if all earlier ones returned non-null.
      id = R.id.ext_browser_container;
      ConstraintLayout extBrowserContainer = ViewBindings.findChildViewById(rootView, id);
      if (extBrowserContainer == null) {
        break missingId;
      }

      id = R.id.external_browser;
      Button externalBrowser = ViewBindings.findChildViewById(rootView, id);
      if (externalBrowser == null) {
        break missingId;
      }

      id = R.id.g_top_cutout;
      Guideline gTopCutout = ViewBindings.findChildViewById(rootView, id);
      if (gTopCutout == null) {
        break missingId;
      }

      id = R.id.l_top_bar;
      LiveStimToolbarView lTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lTopBar == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ready;
      ConstraintLayout ready = ViewBindings.findChildViewById(rootView, id);
      if (ready == null) {
        break missingId;
      }

      // Last lookup, so a failure here means every other ID in this layout was present.
      id = R.id.wv_content;
      FragmentContainerView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The FrameLayout cast happens here, after all lookups, so a wrong root type is reported
      // only when all children exist.
      return new ActivityLiveStimDailyBinding((FrameLayout) rootView, extBrowserContainer,
          externalBrowser, gTopCutout, lTopBar, loading, progress, ready, wvContent);
    }
    // Resolves the stored id to its full resource name for the message; id is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
