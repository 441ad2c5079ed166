/*
 * Gives typed access to an aside block: a LinearLayout root holding an icon and a text. The root
 * is exposed twice, through getRoot and through asideContainer, which point to the same object.
 * inflate builds the root, optionally adds it to a parent, and then binds it.
 */
package com.prirelor.ui_components.databinding;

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

import com.prirelor.ui_components.R;

public final class CoachmarkAsideWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself instead of looking it up by ID.
   */
  @NonNull
  public final LinearLayout asideContainer;

  @NonNull
  public final ImageView ivAsideIcon;

  @NonNull
  public final TextView tvAside;

  private CoachmarkAsideWithIconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout asideContainer, @NonNull ImageView ivAsideIcon,
      @NonNull TextView tvAside) {
    this.rootView = rootView;
    this.asideContainer = asideContainer;
    this.ivAsideIcon = ivAsideIcon;
    this.tvAside = tvAside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachmarkAsideWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachmarkAsideWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent supply layout parameters, while attachment stays
    // under the control of attachToParent.
    View root = inflater.inflate(R.layout.coachmark_aside_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachmarkAsideWithIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of any other type throws ClassCastException before any ID
      // lookup, and the missing-ID message is never reached.
      LinearLayout asideContainer = (LinearLayout) rootView;

      // id is assigned before every break, which keeps it definitely assigned for the error path
      // after the block.
      id = R.id.iv_aside_icon;
      ImageView ivAsideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAsideIcon == null) {
        break missingId;
      }

      id = R.id.tv_aside;
      TextView tvAside = ViewBindings.findChildViewById(rootView, id);
      if (tvAside == null) {
        break missingId;
      }

      return new CoachmarkAsideWithIconBinding((LinearLayout) rootView, asideContainer, ivAsideIcon,
          tvAside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
