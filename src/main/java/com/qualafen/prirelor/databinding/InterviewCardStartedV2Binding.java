/*
 * Holds typed references to the views of the interview_card_started_v2 layout: the
 * ConstraintLayout root, a title, an in-progress label, an add-to-calendar TextView, a join
 * MaterialButton, two Guidelines and an inner main_container. Both inflate overloads build the
 * tree and pass it to bind, which looks up the seven children by ID beneath the root. It throws on
 * the first child missing, so a returned instance has every field set. Compared with the scheduled
 * card, this layout has no date row, icon, reschedule button or subtitle.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Started Interview Card
 */
public final class InterviewCardStartedV2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView addToCalendar;

    /**
     * These Guidelines draw nothing but are required children: bind fails if either ID is absent.
     */
    public final Guideline gEnd;

    public final Guideline gStart;

    public final MaterialButton join;

    /**
     * This label is required here, whereas the scheduled card requires live_session_subtitle in
     * its place.
     */
    public final TextView liveSessionInProgress;

    public final ConstraintLayout mainContainer;

    public final TextView tvTitle;

    private InterviewCardStartedV2Binding(@NonNull ConstraintLayout rootView,
        @NonNull TextView addToCalendar, @NonNull Guideline gEnd, @NonNull Guideline gStart,
        @NonNull MaterialButton join, @NonNull TextView liveSessionInProgress,
        @NonNull ConstraintLayout mainContainer, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.addToCalendar = addToCalendar;
      this.gEnd = gEnd;
      this.gStart = gStart;
      this.join = join;
      this.liveSessionInProgress = liveSessionInProgress;
      this.mainContainer = mainContainer;
      this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static InterviewCardStartedV2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static InterviewCardStartedV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The root takes layout params from parent without being attached. attachToParent true adds
      // it afterwards and so needs a non-null parent.
      View root = inflater.inflate(R.layout.interview_card_started_v2, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static InterviewCardStartedV2Binding bind(@NonNull View rootView) {
      // id tracks the lookup in progress, so the message names the first missing child. The order
      // is addToCalendar, g_end, g_start, join, live_session_in_progress, main_container,
      // tv_title.
      int id;
      missingId: {
        id = R.id.addToCalendar;
        TextView addToCalendar = ViewBindings.findChildViewById(rootView, id);
        if (addToCalendar == null) {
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

        id = R.id.join;
        MaterialButton join = ViewBindings.findChildViewById(rootView, id);
        if (join == null) {
          break missingId;
        }

        id = R.id.live_session_in_progress;
        TextView liveSessionInProgress = ViewBindings.findChildViewById(rootView, id);
        if (liveSessionInProgress == null) {
          break missingId;
        }

        // main_container is a child found by ID, not the root, so it has its own null check.
        id = R.id.main_container;
        ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
        if (mainContainer == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root cast runs only after every lookup succeeds. A wrong root type is reported as
        // ClassCastException only when all seven children exist.
        return new InterviewCardStartedV2Binding((ConstraintLayout) rootView, addToCalendar, gEnd,
            gStart, join, liveSessionInProgress, mainContainer, tvTitle);
      }
      // Converts the failing numeric ID to its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
