/*
 * Binds R.layout.fragment_access_guard_tos, a LinearLayout holding a toolbar, a WebView and the
 * loading, error and retry views, to public final fields. Both inflate overloads build the tree
 * and delegate to bind, which checks the seven required children in order and only then builds the
 * binding. A missing child stops it with an exception naming that child's id. The binding only
 * holds references: which of the WebView, the progress bar or the error block is shown is left to
 * the code that uses these fields.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentAccessGuardTosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar prirelorToolbar;

  /**
   * findChildViewById searches the whole subtree, so errorMsg and retry are found whether or not
   * they sit inside this container.
   */
  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button retry;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View toolbarShadowView;

  @NonNull
  public final WebView webview;

  private FragmentAccessGuardTosBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar prirelorToolbar, @NonNull ConstraintLayout error, @NonNull TextView errorMsg,
      @NonNull ProgressBar loading, @NonNull Button retry, @NonNull View toolbarShadowView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.prirelorToolbar = prirelorToolbar;
    this.error = error;
    this.errorMsg = errorMsg;
    this.loading = loading;
    this.retry = retry;
    this.toolbarShadowView = toolbarShadowView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessGuardTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessGuardTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned view
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_access_guard_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessGuardTosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the first one here is the one
      // reported.
      id = R.id.prirelor_toolbar;
      Toolbar prirelorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (prirelorToolbar == null) {
        break missingId;
      }

      id = R.id.error;
      ConstraintLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow_view;
      View toolbarShadowView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though every child
      // was found.
      return new FragmentAccessGuardTosBinding((LinearLayout) rootView, prirelorToolbar, error,
          errorMsg, loading, retry, toolbarShadowView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
