/*
 * Gives typed access to the internet-check result layout: a ConstraintLayout root with a retry
 * button, a result image, three text views and a divider view. inflate creates the root, attaches
 * it when asked, and hands it to bind. bind resolves the six children in a fixed sequence and
 * builds the binding only when every one is present. The first absent id is named in the thrown
 * exception.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewLiveInternetCheckResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTestAgain;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInternet;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View vHintDivider;

  private ViewLiveInternetCheckResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTestAgain, @NonNull ImageView ivResult, @NonNull TextView tvHint,
      @NonNull TextView tvInternet, @NonNull TextView tvResult, @NonNull View vHintDivider) {
    this.rootView = rootView;
    this.btnTestAgain = btnTestAgain;
    this.ivResult = ivResult;
    this.tvHint = tvHint;
    this.tvInternet = tvInternet;
    this.tvResult = tvResult;
    this.vHintDivider = vHintDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveInternetCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached result view with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveInternetCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters without attaching. addView then attaches,
    // and it throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_live_internet_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveInternetCheckResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error names the first missing child in this
    // order. If tv_hint and tv_result are both missing, tv_hint is reported.
    missingId: {
      id = R.id.btn_test_again;
      Button btnTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAgain == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_internet;
      TextView tvInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvInternet == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.v_hint_divider;
      // The divider is looked up as a plain View, so any view type carrying v_hint_divider
      // satisfies it.
      View vHintDivider = ViewBindings.findChildViewById(rootView, id);
      if (vHintDivider == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a ConstraintLayout
      // raises a ClassCastException at this point.
      return new ViewLiveInternetCheckResultBinding((ConstraintLayout) rootView, btnTestAgain,
          ivResult, tvHint, tvInternet, tvResult, vHintDivider);
    }
    // Builds the message from the package:id/name resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
