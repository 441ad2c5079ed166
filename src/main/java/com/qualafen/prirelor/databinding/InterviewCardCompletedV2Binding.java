/*
 * Holds typed references to the views of the interview_card_completed_v2 layout: its
 * ConstraintLayout root, a date TextView and a date ImageView. Both inflate overloads build the
 * view tree and pass it to bind, and bind also accepts a tree inflated elsewhere. bind looks up
 * each required child once and throws if one is absent, so every instance it returns has all
 * fields set.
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

/**
 * Completed Interview Card
 */
public final class InterviewCardCompletedV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout completedSessionItem;

    public final TextView date;

    public final ImageView dateIcon;

    private InterviewCardCompletedV2Binding(@NonNull ConstraintLayout rootView,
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
    public static InterviewCardCompletedV2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static InterviewCardCompletedV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false still lets parent supply layout params. Attaching is a
      // separate step, so attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.interview_card_completed_v2, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static InterviewCardCompletedV2Binding bind(@NonNull View rootView) {
      int id;
      // id keeps the last ID looked up, so a break reports the first missing child in lookup
      // order: date, then date_icon.
      missingId: {
        // This field is the root itself, so it needs no lookup or null check. The cast throws
        // ClassCastException if the root is not a ConstraintLayout.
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

        return new InterviewCardCompletedV2Binding((ConstraintLayout) rootView,
            completedSessionItem, date, dateIcon);
      }
      // Reached only through a break. It turns the numeric ID into its resource name so the
      // message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
