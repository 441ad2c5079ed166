/*
 * Gives typed access to the five child views of the fragment_sign_up_tos layout: a WebView, a
 * ProgressBar, an error ConstraintLayout, an error TextView and a retry Button. Both inflate
 * methods end in bind. bind finds each child by ID in a fixed order and either builds the instance
 * or throws, naming the first view it could not find.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class FragmentSignUpTosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button retry;

  @NonNull
  public final WebView webview;

  private FragmentSignUpTosBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout error, @NonNull TextView errorMsg, @NonNull ProgressBar loading,
      @NonNull Button retry, @NonNull WebView webview) {
    this.rootView = rootView;
    this.error = error;
    this.errorMsg = errorMsg;
    this.loading = loading;
    this.retry = retry;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens in the next
    // step, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_sign_up_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpTosBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so a break carries the failing ID out of
    // the block to the error message.
    missingId: {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast to FrameLayout fails if the layout's
      // root is another type.
      return new FragmentSignUpTosBinding((FrameLayout) rootView, error, errorMsg, loading, retry,
          webview);
    }
    // Suppose retry were absent. The lookups for error, error_msg and loading would succeed, id
    // would be R.id.retry, and the message would end with its id/retry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
