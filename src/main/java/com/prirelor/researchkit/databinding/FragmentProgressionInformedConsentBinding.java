/*
 * Binds the fragment_progression_informed_consent layout, a ConstraintLayout whose required
 * children are an error container, an error message, a loading spinner, a retry button and a
 * consent web view. Both inflate methods produce a detached root and delegate to bind. bind looks
 * up each id in turn and fails fast with the first missing id's name. The resulting fields are
 * final and non-null, so code using the binding can reach every one of these views without null
 * checks.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.consent.ConsentWebView;
import com.prirelor.ui_components.BkProgressSpinner;

public final class FragmentProgressionInformedConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final BkProgressSpinner loading;

  @NonNull
  public final Button retry;

  @NonNull
  public final ConsentWebView webView;

  private FragmentProgressionInformedConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout error, @NonNull TextView errorMsg,
      @NonNull BkProgressSpinner loading, @NonNull Button retry, @NonNull ConsentWebView webView) {
    this.rootView = rootView;
    this.error = error;
    this.errorMsg = errorMsg;
    this.loading = loading;
    this.retry = retry;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressionInformedConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root ConstraintLayout has no parent layout
    // parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressionInformedConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. This keeps the return value the inflated root that bind
    // requires, and attaching to a non-null parent is done afterwards only when requested.
    View root = inflater.inflate(R.layout.fragment_progression_informed_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressionInformedConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks error, error_msg, loading, retry and web_view in that order. For example, if error
    // and error_msg are found but loading is not, the break leaves id set to loading, and retry
    // and web_view are not checked.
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
      BkProgressSpinner loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.web_view;
      ConsentWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root itself is cast to ConstraintLayout,
      // which throws ClassCastException for a root of any other type.
      return new FragmentProgressionInformedConsentBinding((ConstraintLayout) rootView, error,
          errorMsg, loading, retry, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
