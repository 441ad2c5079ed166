/*
 * Holds typed references to the views of the interview_completed_session_item layout: its
 * ConstraintLayout root, a date TextView and a date ImageView. Both inflate overloads create the
 * tree and pass it to bind, which can also take a tree inflated elsewhere. bind resolves the two
 * children once and throws if either is missing, so every returned instance has non-null fields.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class InterviewCompletedSessionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under the layout's ID name.
   */
  @NonNull
  public final ConstraintLayout completedSessionItem;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dateIcon;

  private InterviewCompletedSessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completedSessionItem, @NonNull TextView date,
      @NonNull ImageView dateIcon) {
    this.rootView = rootView;
    this.completedSessionItem = completedSessionItem;
    this.date = date;
    this.dateIcon = dateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewCompletedSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewCompletedSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching. With attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.interview_completed_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewCompletedSessionItemBinding bind(@NonNull View rootView) {
    // id holds the last ID checked, so the exception reports date before date_icon when both are
    // absent.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup. The cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout completedSessionItem = (ConstraintLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      return new InterviewCompletedSessionItemBinding((ConstraintLayout) rootView,
          completedSessionItem, date, dateIcon);
    }
    // Reached only through a break. It maps the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
