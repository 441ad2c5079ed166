/*
 * Gives typed access to the question and answer text views of an item_answer_rank layout whose
 * root is a LinearLayout. It follows the same flow as the text-answer binding. inflate feeds the
 * new root to bind, and bind requires answer_text and then question, throwing an exception that
 * names the first one absent.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

/**
 * View binding for an answer to a rank question.
 */
public final class ItemAnswerRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView question;

  private ItemAnswerRankBinding(@NonNull LinearLayout rootView, @NonNull TextView answerText,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the return value is its own root. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerRankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // answer_text is looked up first. If it is absent, the question view is never checked.
      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // This throws ClassCastException if the view passed to bind is not a LinearLayout, even when
      // both children exist.
      return new ItemAnswerRankBinding((LinearLayout) rootView, answerText, question);
    }
    // id still holds the ID that failed, so the message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
