/*
 * Gives typed access to an answer text view and a header widget in a response_answer_scale layout
 * whose root is a LinearLayout. inflate builds the tree and hands its root to bind. bind resolves
 * answer and then header, and throws naming the first one absent. A returned binding always holds
 * both views and the root for its whole life.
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
import com.prirelor.researchkit.ui.widget.ResponseAnswerHeaderView;

/**
 * View binding for displaying result to scale question.
 */
public final class ResponseAnswerScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  /**
   * This is a custom header widget. The binding keeps it but sets nothing on it.
   */
  @NonNull
  public final ResponseAnswerHeaderView header;

  private ResponseAnswerScaleBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull ResponseAnswerHeaderView header) {
    this.rootView = rootView;
    this.answer = answer;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseAnswerScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets no parent, so the XML layout parameters of the root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseAnswerScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the result is the layout's own root. When attachToParent is true,
    // addView attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.response_answer_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseAnswerScaleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // answer is checked before header. If answer is present but header is not, id ends as
      // R.id.header and that name is reported.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.header;
      ResponseAnswerHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new ResponseAnswerScaleBinding((LinearLayout) rootView, answer, header);
    }
    // The resource name of the first failed ID, in package:id/name form, is used for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
