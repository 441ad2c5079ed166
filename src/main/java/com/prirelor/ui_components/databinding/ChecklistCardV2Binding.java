/*
 * Gives typed access to the same three views as the first checklist card: arrow, check mark and
 * title. Its inflate instead adds the layout's views into the given parent and binds against it,
 * so getRoot returns that parent as a plain View rather than a ConstraintLayout.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class ChecklistCardV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final TextView tvTitle;

  private ChecklistCardV2Binding(@NonNull View rootView, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivCheckMark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivCheckMark = ivCheckMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is advisory only; this check makes a null parent fail at once with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.checklist_card_v2, parent);
    // Unlike ChecklistCardBinding there is no detached option: the views always join parent, and
    // calling this twice on one parent adds a second set of the same IDs.
    return bind(parent);
  }

  @NonNull
  public static ChecklistCardV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_check_mark;
      ImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChecklistCardV2Binding(rootView, ivArrowRight, ivCheckMark, tvTitle);
    }
    // Builds the message from the full resource name of the ID that failed, e.g. the tv_title
    // entry when the arrow and check mark were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
