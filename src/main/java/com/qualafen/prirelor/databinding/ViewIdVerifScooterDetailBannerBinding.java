/*
 * Gives typed access to the scooter-detail verification banner: a LinearLayout root holding a
 * title text view and an image view. inflate creates the root, attaches it when asked, and passes
 * it to bind. bind resolves both children and constructs the binding only if every lookup
 * succeeds; otherwise it throws naming the missing id.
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

public final class ViewIdVerifScooterDetailBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verifBannerTitle;

  @NonNull
  public final ImageView verifImg;

  private ViewIdVerifScooterDetailBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView verifBannerTitle, @NonNull ImageView verifImg) {
    this.rootView = rootView;
    this.verifBannerTitle = verifBannerTitle;
    this.verifImg = verifImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdVerifScooterDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached banner with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdVerifScooterDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching a separate step. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_id_verif_scooter_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdVerifScooterDetailBannerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched. If verif_banner_title is found but verif_img is not, the
    // message names verif_img.
    missingId: {
      id = R.id.verif_banner_title;
      TextView verifBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifBannerTitle == null) {
        break missingId;
      }

      id = R.id.verif_img;
      ImageView verifImg = ViewBindings.findChildViewById(rootView, id);
      if (verifImg == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing child is reported before a root of
      // the wrong type would raise a ClassCastException.
      return new ViewIdVerifScooterDetailBannerBinding((LinearLayout) rootView, verifBannerTitle,
          verifImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
