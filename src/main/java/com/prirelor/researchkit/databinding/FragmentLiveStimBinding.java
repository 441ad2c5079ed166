/*
 * Binds the live stim layout: a FrameLayout root with an InterceptTouchFrameLayout web container,
 * a webview_goes_here FrameLayout, a CircularTouchCanvasView, a LinearProgressIndicator, a loading
 * container, and an error ConstraintLayout with a reload Button. inflate creates the tree and bind
 * resolves the seven ids in declaration order, returning a binding only when all are present and
 * otherwise throwing with the first absent id's name. The references are final and point into the
 * bound tree only.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.screenrecord.CircularTouchCanvasView;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;

public final class FragmentLiveStimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InterceptTouchFrameLayout webContainer;

  @NonNull
  public final FrameLayout webviewGoesHere;

  @NonNull
  public final CircularTouchCanvasView canvasView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ConstraintLayout webViewErrorContainer;

  @NonNull
  public final Button reload;

  /**
   * Private and called only from bind, with arguments in the order bind looks them up.
   */
  private FragmentLiveStimBinding(@NonNull FrameLayout rootView, @NonNull InterceptTouchFrameLayout webContainer, @NonNull FrameLayout webviewGoesHere, @NonNull CircularTouchCanvasView canvasView, @NonNull LinearProgressIndicator progress, @NonNull FrameLayout loadingContainer, @NonNull ConstraintLayout webViewErrorContainer, @NonNull Button reload) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.webviewGoesHere = webviewGoesHere;
    this.canvasView = canvasView;
    this.progress = progress;
    this.loadingContainer = loadingContainer;
    this.webViewErrorContainer = webViewErrorContainer;
    this.reload = reload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until the caller
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate build layout params for the root, while false leaves attaching
    // to the addView call below.
    View root = inflater.inflate(R.layout.fragment_live_stim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which id is reported: if web_container and reload are both missing, the
      // exception names web_container.
      id = R.id.web_container;
      InterceptTouchFrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.webview_goes_here;
      FrameLayout webviewGoesHere = ViewBindings.findChildViewById(rootView, id);
      if (webviewGoesHere == null) {
        break missingId;
      }

      id = R.id.canvas_view;
      CircularTouchCanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.progress;
      // The variable's type decides the cast, so the view with id progress must be a
      // LinearProgressIndicator or the assignment throws ClassCastException.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.web_view_error_container;
      ConstraintLayout webViewErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewErrorContainer == null) {
        break missingId;
      }

      id = R.id.reload;
      Button reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      return new FragmentLiveStimBinding((FrameLayout) rootView, webContainer, webviewGoesHere, canvasView, progress, loadingContainer, webViewErrorContainer, reload);
    }
    // id keeps the last id tried, which is the one that missed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
