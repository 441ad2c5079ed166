/*
 * Gives typed access to the eight named child views of the activity_summary layout under a
 * FrameLayout root: a RecyclerView, a NestedScrollView, two RelativeLayouts, an error TextView and
 * Button, and the custom SummaryDetailFooter and SummaryDetailStickyView. Both inflate overloads
 * end in bind, which resolves every id first and only then builds the holder, throwing with the
 * first missing id otherwise.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.activity.review.SummaryDetailFooter;
import com.prirelor.researchkit.ui.activity.review.SummaryDetailStickyView;

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The detailFooter field holds a SummaryDetailStickyView while the footer field holds a
   * SummaryDetailFooter; the declared types, not the names, decide which class each lookup must
   * find.
   */
  @NonNull
  public final SummaryDetailStickyView detailFooter;

  @NonNull
  public final TextView errorBody;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final SummaryDetailFooter footer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView summaryAnswerList;

  @NonNull
  public final RelativeLayout summaryContainer;

  /**
   * Arguments are positional and errorContainer and summaryContainer are both RelativeLayouts, so
   * swapping them still compiles; keep this order matched to the call in bind.
   */
  private ActivitySummaryBinding(@NonNull FrameLayout rootView,
      @NonNull SummaryDetailStickyView detailFooter, @NonNull TextView errorBody,
      @NonNull Button errorButton, @NonNull RelativeLayout errorContainer,
      @NonNull SummaryDetailFooter footer, @NonNull NestedScrollView scroll,
      @NonNull RecyclerView summaryAnswerList, @NonNull RelativeLayout summaryContainer) {
    this.rootView = rootView;
    this.detailFooter = detailFooter;
    this.errorBody = errorBody;
    this.errorButton = errorButton;
    this.errorContainer = errorContainer;
    this.footer = footer;
    this.scroll = scroll;
    this.summaryAnswerList = summaryAnswerList;
    this.summaryContainer = summaryContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; the manual addView below then
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order and stop at the first miss; for example, if error_body and footer
    // are both absent, the message names error_body.
    missingId: {
      id = R.id.detail_footer;
      // The generic result is cast at this assignment, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      SummaryDetailStickyView detailFooter = ViewBindings.findChildViewById(rootView, id);
      if (detailFooter == null) {
        break missingId;
      }

      id = R.id.error_body;
      TextView errorBody = ViewBindings.findChildViewById(rootView, id);
      if (errorBody == null) {
        break missingId;
      }

      id = R.id.error_button;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      RelativeLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      SummaryDetailFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.summary_answer_list;
      RecyclerView summaryAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (summaryAnswerList == null) {
        break missingId;
      }

      id = R.id.summary_container;
      RelativeLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivitySummaryBinding((FrameLayout) rootView, detailFooter, errorBody, errorButton,
          errorContainer, footer, scroll, summaryAnswerList, summaryContainer);
    }
    // getResourceName gives the id in package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
