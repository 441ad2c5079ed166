/*
 * Binds the scheduling-day row, a ConstraintLayout holding a date label and a LinearLayout named
 * times, into a holder with final typed fields. inflate builds the tree and passes it to bind,
 * which finds date and then times. The first one not found ends binding with an exception naming
 * its ID.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * The binding class for R.layout.row_scheduling_day
 */
public final class RowSchedulingDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout times;

  private RowSchedulingDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout times) {
    this.rootView = rootView;
    this.date = date;
    this.times = times;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSchedulingDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSchedulingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added to it separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_scheduling_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSchedulingDayBinding bind(@NonNull View rootView) {
    int id;
    // date is searched before times, so when both are absent the exception names the date ID.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.times;
      LinearLayout times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a tree that lacks a child fails with
      // the NullPointerException naming that child before the root type is ever checked.
      return new RowSchedulingDayBinding((ConstraintLayout) rootView, date, times);
    }
    // Converts the last ID tried into its resource name, for example one ending in id/times when
    // only the times container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
