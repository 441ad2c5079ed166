/*
 * Holds typed references to the views of the dialog_rank_summary layout so callers can skip
 * repeated id lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up all eight required child views by id and builds the immutable holder only if every
 * one is found. The first id that is not found aborts with a NullPointerException naming that
 * resource. getRoot then returns the NestedScrollView root for placing in a dialog or parent.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class DialogRankSummaryBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to NestedScrollView, so binding a view of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView notApplicableAnswerText;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view it references.
   */
  @NonNull
  public final Group notApplicableGroup;

  @NonNull
  public final TextView notApplicableHeader;

  /**
   * Private so instances come only from bind, which passes only non-null arguments.
   */
  private DialogRankSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView answerText, @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull View divider, @NonNull TextView header, @NonNull TextView notApplicableAnswerText,
      @NonNull Group notApplicableGroup, @NonNull TextView notApplicableHeader) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.header = header;
    this.notApplicableAnswerText = notApplicableAnswerText;
    this.notApplicableGroup = notApplicableGroup;
    this.notApplicableHeader = notApplicableHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the inflater returns the layout
    // root rather than the parent. Passing parent still lets the root's layout params be built for
    // that parent type.
    View root = inflater.inflate(R.layout.dialog_rank_summary, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id set to the first
    // view not found. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.not_applicable_answer_text;
      TextView notApplicableAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (notApplicableAnswerText == null) {
        break missingId;
      }

      id = R.id.not_applicable_group;
      Group notApplicableGroup = ViewBindings.findChildViewById(rootView, id);
      if (notApplicableGroup == null) {
        break missingId;
      }

      id = R.id.not_applicable_header;
      TextView notApplicableHeader = ViewBindings.findChildViewById(rootView, id);
      if (notApplicableHeader == null) {
        break missingId;
      }

      return new DialogRankSummaryBinding((NestedScrollView) rootView, answerText, btnCancel,
          btnSubmit, divider, header, notApplicableAnswerText, notApplicableGroup,
          notApplicableHeader);
    }
    // Example: if header is absent, id equals R.id.header and the message carries the full
    // resource name ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
