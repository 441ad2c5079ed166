/*
 * Binds the usability web view layout, whose root is a FrameLayout rather than a ConstraintLayout,
 * to typed fields. These cover a CircularTouchCanvasView, an InterceptTouchFrameLayout, a
 * FrameLayout slot for the web view, a loading container with a LinearProgressIndicator, and an
 * error container with label and reload button. inflate always ends in bind, which requires all
 * eight children before the private constructor runs, so a returned binding never has a null view.
 * bind may also be used alone on a root inflated elsewhere.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.screenrecord.CircularTouchCanvasView;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentUsabilityWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularTouchCanvasView canvasView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final Button reload;

  /**
   * Typed as the custom InterceptTouchFrameLayout, so the view with id web_container must be of
   * that class or a subclass.
   */
  @NonNull
  public final InterceptTouchFrameLayout webContainer;

  @NonNull
  public final ConstraintLayout webViewErrorContainer;

  /**
   * An empty FrameLayout in the layout; the binding only holds it, and any content placed in it is
   * added by callers.
   */
  @NonNull
  public final FrameLayout webviewGoesHere;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentUsabilityWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull CircularTouchCanvasView canvasView, @NonNull TextView errorLabel,
      @NonNull FrameLayout loadingContainer, @NonNull LinearProgressIndicator progress,
      @NonNull Button reload, @NonNull InterceptTouchFrameLayout webContainer,
      @NonNull ConstraintLayout webViewErrorContainer, @NonNull FrameLayout webviewGoesHere) {
    this.rootView = rootView;
    this.canvasView = canvasView;
    this.errorLabel = errorLabel;
    this.loadingContainer = loadingContainer;
    this.progress = progress;
    this.reload = reload;
    this.webContainer = webContainer;
    this.webViewErrorContainer = webViewErrorContainer;
    this.webviewGoesHere = webviewGoesHere;
  }

  /**
   * Return type narrowed to FrameLayout, matching the root element of this layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent, no LayoutParams from a container.
   */
  @NonNull
  public static FragmentUsabilityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; the parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_usability_web_view, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityWebViewBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it identifies the missing view.
    int id;
    // Eight lookups in order; the first null ends the block and skips the rest, so with both
    // canvas_view and reload missing, canvas_view is reported.
    missingId: {
      id = R.id.canvas_view;
      // The result is assigned straight to the custom type, so a view of another class under this
      // id fails here rather than at a later use.
      CircularTouchCanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reload;
      Button reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.web_container;
      InterceptTouchFrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.web_view_error_container;
      ConstraintLayout webViewErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewErrorContainer == null) {
        break missingId;
      }

      id = R.id.webview_goes_here;
      FrameLayout webviewGoesHere = ViewBindings.findChildViewById(rootView, id);
      if (webviewGoesHere == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new FragmentUsabilityWebViewBinding((FrameLayout) rootView, canvasView, errorLabel,
          loadingContainer, progress, reload, webContainer, webViewErrorContainer, webviewGoesHere);
    }
    // Maps the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
