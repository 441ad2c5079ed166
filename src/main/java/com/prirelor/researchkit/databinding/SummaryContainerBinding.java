/*
 * Binds the summary_container layout: a RelativeLayout root holding a sticky detail view, a
 * footer, a NestedScrollView, a RecyclerView for answers and a title. inflate creates the tree and
 * delegates to bind. bind resolves the children in field order and throws on the first one
 * missing, so a returned instance never holds a null view.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SummaryContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SummaryDetailStickyView detailFooter;

  @NonNull
  public final SummaryDetailFooter footer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView summaryAnswerList;

  /**
   * This is the same object that getRoot returns, because bind assigns it from the root view
   * itself rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout summaryContainer;

  @NonNull
  public final TextView title;

  private SummaryContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull SummaryDetailStickyView detailFooter, @NonNull SummaryDetailFooter footer,
      @NonNull NestedScrollView scroll, @NonNull RecyclerView summaryAnswerList,
      @NonNull RelativeLayout summaryContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.detailFooter = detailFooter;
    this.footer = footer;
    this.scroll = scroll;
    this.summaryAnswerList = summaryAnswerList;
    this.summaryContainer = summaryContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContainerBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order detail_footer, footer, scroll, summary_answer_list, title.
    // When several are absent, only the first in this order appears in the exception message.
    missingId: {
      id = R.id.detail_footer;
      SummaryDetailStickyView detailFooter = (SummaryDetailStickyView) ViewBindings.findChildViewById(rootView, id);
      if (detailFooter == null) {
        break missingId;
      }

      id = R.id.footer;
      SummaryDetailFooter footer = (SummaryDetailFooter) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.summary_answer_list;
      RecyclerView summaryAnswerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (summaryAnswerList == null) {
        break missingId;
      }

      // The container is the root view itself, so it is taken by cast rather than searched for.
      // This step assigns no ID and cannot take the missing-view path.
      RelativeLayout summaryContainer = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SummaryContainerBinding((RelativeLayout) rootView, detailFooter, footer, scroll,
          summaryAnswerList, summaryContainer, title);
    }
    // This is reached only through a break, so id holds the last value assigned, which is the ID
    // whose lookup returned null. For example, a missing scroll yields a message naming id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
