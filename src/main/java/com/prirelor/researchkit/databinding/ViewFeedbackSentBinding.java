/*
 * Wraps a layout that consists of a single TextView, so the root and the feedbackSentText field
 * are the same view. Both inflate overloads pass that view to bind, which needs no id lookups and
 * so has no missing-view path.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelor.researchkit.R;

public final class ViewFeedbackSentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView feedbackSentText;

  private ViewFeedbackSentBinding(@NonNull TextView rootView, @NonNull TextView feedbackSentText) {
    this.rootView = rootView;
    this.feedbackSentText = feedbackSentText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feedback_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackSentBinding bind(@NonNull View rootView) {
    // Explicit null check backing @NonNull; a root that is not a TextView instead fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so nothing is searched.
    TextView feedbackSentText = (TextView) rootView;

    return new ViewFeedbackSentBinding((TextView) rootView, feedbackSentText);
  }
}
