/*
 * Holds typed references to the views of the interview_card_scheduled_v2 layout: the
 * ConstraintLayout root, a title and a subtitle, a date text and date icon, another icon, two
 * Guidelines, a join MaterialButton, a reschedule Button, an add-to-calendar TextView and an inner
 * main_container. Both inflate overloads build the tree and hand it to bind, which finds each of
 * the eleven children by ID beneath the root. bind throws on the first one missing. Unlike the
 * completed card, main_container here is a separate child found by ID rather than the root itself.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualafen.prirelor.R;

/**
 * Scheduled Interview Card
 */
public final class InterviewCardScheduledV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView addToCalendar;

    public final TextView date;

    public final ImageView dateIcon;

    /**
     * Guidelines are ConstraintLayout positioning helpers that draw nothing. They are still looked
     * up and required like every other child, so removing one from the layout makes bind throw.
     */
    public final Guideline gEnd;

    public final Guideline gStart;

    public final ImageView icon;

    /**
     * join is typed as MaterialButton, so its Material-specific methods are reachable without a
     * cast, while reschedule is exposed only as a plain Button.
     */
    public final MaterialButton join;

    public final TextView liveSessionSubtitle;

    public final ConstraintLayout mainContainer;

    public final Button reschedule;

    public final TextView tvTitle;

    private InterviewCardScheduledV2Binding(@NonNull ConstraintLayout rootView,
        @NonNull TextView addToCalendar, @NonNull TextView date, @NonNull ImageView dateIcon,
        @NonNull Guideline gEnd, @NonNull Guideline gStart, @NonNull ImageView icon,
        @NonNull MaterialButton join, @NonNull TextView liveSessionSubtitle,
        @NonNull ConstraintLayout mainContainer, @NonNull Button reschedule,
        @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.addToCalendar = addToCalendar;
      this.date = date;
      this.dateIcon = dateIcon;
      this.gEnd = gEnd;
      this.gStart = gStart;
      this.icon = icon;
      this.join = join;
      this.liveSessionSubtitle = liveSessionSubtitle;
      this.mainContainer = mainContainer;
      this.reschedule = reschedule;
      this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static InterviewCardScheduledV2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static InterviewCardScheduledV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent lets the root take layout params from it while attachToRoot stays false.
      // Attaching happens only below, so attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.interview_card_scheduled_v2, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static InterviewCardScheduledV2Binding bind(@NonNull View rootView) {
      // id always holds the ID being checked, so the exception names the first missing view.
      // Lookups follow the fields alphabetically: if both join and tv_title are absent, join is
      // reported.
      int id;
      missingId: {
        id = R.id.addToCalendar;
        TextView addToCalendar = ViewBindings.findChildViewById(rootView, id);
        if (addToCalendar == null) {
          break missingId;
        }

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

        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
          break missingId;
        }

        id = R.id.join;
        MaterialButton join = ViewBindings.findChildViewById(rootView, id);
        if (join == null) {
          break missingId;
        }

        id = R.id.live_session_subtitle;
        TextView liveSessionSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (liveSessionSubtitle == null) {
          break missingId;
        }

        // main_container is a child distinct from the root in this layout, so it gets its own
        // lookup and null check.
        id = R.id.main_container;
        ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
        if (mainContainer == null) {
          break missingId;
        }

        id = R.id.reschedule;
        Button reschedule = ViewBindings.findChildViewById(rootView, id);
        if (reschedule == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root is cast only after all eleven lookups succeed. A non-ConstraintLayout root that
        // also lacks a child therefore yields the missing-view exception rather than
        // ClassCastException.
        return new InterviewCardScheduledV2Binding((ConstraintLayout) rootView, addToCalendar, date,
            dateIcon, gEnd, gStart, icon, join, liveSessionSubtitle, mainContainer, reschedule,
            tvTitle);
      }
      // getResourceName gives the package:type/entry form, so a missing join yields a message
      // ending in id/join.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
