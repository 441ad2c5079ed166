/*
 * Binds fragment_xt_coachmark_slide_2, exposing the next button, the image and three text views as
 * fields. Inflation goes through bind, which resolves btn_next, iv_image, tv_aside, tv_description
 * and tv_title in that order and builds the binding only if all five exist. The first id that
 * cannot be found is turned into its resource name and thrown as a NullPointerException.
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

/**
 * Holds the views of fragment_xt_coachmark_slide_2 under a ConstraintLayout root.
 */
public final class FragmentXtCoachmarkSlide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAside;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentXtCoachmarkSlide2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext, @NonNull ImageView ivImage, @NonNull TextView tvAside, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivImage = ivImage;
    this.tvAside = tvAside;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXtCoachmarkSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXtCoachmarkSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xt_coachmark_slide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXtCoachmarkSlide2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the five lookups follows the same pattern: set id, search, break on null. Skipping
      // the id assignment for a new lookup would make the error name the wrong view.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_aside;
      TextView tvAside = ViewBindings.findChildViewById(rootView, id);
      if (tvAside == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // tv_title is checked last, so a layout missing only this view still runs the four earlier
      // lookups before failing.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several are TextViews, so a
      // swap would compile but bind the wrong text view to a field.
      return new FragmentXtCoachmarkSlide2Binding((ConstraintLayout) rootView, btnNext, ivImage, tvAside, tvDescription, tvTitle);
    }
    // For a layout missing tv_aside and tv_title, this yields com.qualafen.prirelor:id/tv_aside,
    // the first gap in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
