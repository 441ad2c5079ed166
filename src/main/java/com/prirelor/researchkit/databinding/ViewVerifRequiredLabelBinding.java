/*
 * Binds the view_verif_required_label layout to typed fields: a LinearLayout root holding a
 * TextView and an ImageView. Both inflate overloads lead to bind. bind looks up each child by ID
 * and either returns a binding that holds all three views or throws, naming the first ID it could
 * not find.
 */
package com.prirelor.researchkit.databinding;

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

import com.prirelor.researchkit.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifRequiredLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. Attaching is then done by hand, so when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_verif_required_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifRequiredLabelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing ID, so
    // the error names that view; the body is looked up before the image.
    missingId: {
      id = R.id.verif_label_body;
      TextView verifLabelBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifLabelBody == null) {
        break missingId;
      }

      id = R.id.verif_label_img;
      ImageView verifLabelImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verifLabelImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ViewVerifRequiredLabelBinding((LinearLayout) rootView, verifLabelBody,
          verifLabelImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
