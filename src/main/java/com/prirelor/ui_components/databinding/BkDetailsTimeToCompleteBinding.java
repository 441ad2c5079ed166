/*
 * Gives typed access to the seven views of the bk_details_time_to_complete layout: four text
 * views, an icon and two guidelines. inflate requires a parent, inflates the layout into it and
 * binds that parent. bind resolves each id in turn and either returns a holder with every field
 * set or throws a NullPointerException naming the first absent id.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkDetailsTimeToCompleteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView estimated;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final ImageView ivTtcIcon;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private BkDetailsTimeToCompleteBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull TextView estimated, @NonNull Guideline gEnd, @NonNull Guideline gStart,
      @NonNull ImageView ivTtcIcon, @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.caption = caption;
    this.estimated = estimated;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.ivTtcIcon = ivTtcIcon;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkDetailsTimeToCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is only a hint; the thrown message is the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_details_time_to_complete, parent);
    return bind(parent);
  }

  @NonNull
  public static BkDetailsTimeToCompleteBinding bind(@NonNull View rootView) {
    // id holds the most recently tried id, which the code after the block uses for its message.
    int id;
    missingId: {
      // caption is looked up first, so a layout missing it is reported as caption even if other
      // ids are also absent.
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.estimated;
      TextView estimated = ViewBindings.findChildViewById(rootView, id);
      if (estimated == null) {
        break missingId;
      }

      id = R.id.g_end;
      Guideline gEnd = ViewBindings.findChildViewById(rootView, id);
      if (gEnd == null) {
        break missingId;
      }

      id = R.id.g_start;
      Guideline gStart = ViewBindings.findChildViewById(rootView, id);
      if (gStart == null) {
        break missingId;
      }

      id = R.id.iv_ttc_icon;
      ImageView ivTtcIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTtcIcon == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // caption, estimated, tvBody and tvTitle are all TextViews, so the compiler cannot catch a
      // swapped pair here; only this argument order keeps each field on the view found under its
      // id.
      return new BkDetailsTimeToCompleteBinding(rootView, caption, estimated, gEnd, gStart,
          ivTtcIcon, tvBody, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved name, so it always identifies exactly one
    // id even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
