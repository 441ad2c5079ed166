/*
 * Gives typed access to a verification-required label, a LinearLayout root holding a required text
 * and image. inflate inflates unattached, adds the root to the parent only when asked, and binds
 * it. bind looks up verif_label_body before verif_label_img and throws a NullPointerException
 * naming the first missing one. With both absent, only the body id is reported.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewVerifRequiredLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verifLabelBody;

  @NonNull
  public final ImageView verifLabelImg;

  private ViewVerifRequiredLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView verifLabelBody, @NonNull ImageView verifLabelImg) {
    this.rootView = rootView;
    this.verifLabelBody = verifLabelBody;
    this.verifLabelImg = verifLabelImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifRequiredLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: no attachment and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifRequiredLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the inflated root, which bind expects; a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.view_verif_required_label, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifRequiredLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.verif_label_body;
      TextView verifLabelBody = ViewBindings.findChildViewById(rootView, id);
      if (verifLabelBody == null) {
        break missingId;
      }

      id = R.id.verif_label_img;
      ImageView verifLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (verifLabelImg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new ViewVerifRequiredLabelBinding((LinearLayout) rootView, verifLabelBody,
          verifLabelImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
