/*
 * Binds R.layout.fragment_consent, a ConstraintLayout root with two required children, a
 * BkProgressSpinner and a WebView. inflate builds the tree and calls bind, which throws naming the
 * id of whichever child is absent.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkProgressSpinner;
import com.qualafen.prirelor.R;

public final class FragmentConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BkProgressSpinner; the lookup result is cast on assignment, so another view class
   * under R.id.loading throws ClassCastException.
   */
  @NonNull
  public final BkProgressSpinner loading;

  @NonNull
  public final WebView webView;

  private FragmentConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BkProgressSpinner loading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only if attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // If both children are missing, only loading is reported, since it is checked first.
      id = R.id.loading;
      BkProgressSpinner loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; a root that is not a ConstraintLayout fails the
      // cast here.
      return new FragmentConsentBinding((ConstraintLayout) rootView, loading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
