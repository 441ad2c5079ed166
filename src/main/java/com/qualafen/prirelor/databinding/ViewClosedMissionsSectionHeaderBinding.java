/*
 * Binds the single title TextView of the view_closed_missions_section_header layout. Both inflate
 * methods end in bind, which looks the title up under the root and throws a NullPointerException
 * naming its id if it is absent. The root must be a ConstraintLayout.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewClosedMissionsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child; bind fails unless a view with id title exists under the root.
   */
  @NonNull
  public final TextView title;

  private ViewClosedMissionsSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClosedMissionsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClosedMissionsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout root, not the parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_closed_missions_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClosedMissionsSectionHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // With a single lookup, a failure here always reports title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException for other root types.
      return new ViewClosedMissionsSectionHeaderBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
