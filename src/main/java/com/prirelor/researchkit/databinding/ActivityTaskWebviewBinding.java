/*
 * Turns the activity_task_webview layout into typed fields. inflate builds the view tree and
 * passes it to bind. bind finds each required child under the root and returns a binding that
 * holds them all, or throws naming the first id it could not find. The root RelativeLayout is also
 * exposed as rootRemoteLayout, and the toolbar subtree gets its own ViewTaskToolbarBinding.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.screenrecord.CircularTouchCanvasView;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityTaskWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularTouchCanvasView canvasView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RelativeLayout rootRemoteLayout;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through this
   * field's fields.
   */
  @NonNull
  public final ViewTaskToolbarBinding toolbarContainer;

  @NonNull
  public final InterceptTouchFrameLayout webContainer;

  @NonNull
  public final WebView webView;

  private ActivityTaskWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularTouchCanvasView canvasView, @NonNull LinearProgressIndicator progress,
      @NonNull RelativeLayout rootRemoteLayout, @NonNull ViewTaskToolbarBinding toolbarContainer,
      @NonNull InterceptTouchFrameLayout webContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.canvasView = canvasView;
    this.progress = progress;
    this.rootRemoteLayout = rootRemoteLayout;
    this.toolbarContainer = toolbarContainer;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching the view, and
    // attaching happens below. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_task_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskWebviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.canvas_view;
      CircularTouchCanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup is done here because the root plays this role. This field and getRoot refer to
      // the same object.
      RelativeLayout rootRemoteLayout = (RelativeLayout) rootView;

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar view is handed to ViewTaskToolbarBinding.bind, and any exception that call
      // throws passes straight out of this method.
      ViewTaskToolbarBinding binding_toolbarContainer = ViewTaskToolbarBinding.bind(toolbarContainer);

      id = R.id.web_container;
      InterceptTouchFrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityTaskWebviewBinding((RelativeLayout) rootView, canvasView, progress,
          rootRemoteLayout, binding_toolbarContainer, webContainer, webView);
    }
    // Only the first absent view is reported. If canvas_view is found but both progress and
    // web_view are missing, the block breaks at progress, so the message names progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
