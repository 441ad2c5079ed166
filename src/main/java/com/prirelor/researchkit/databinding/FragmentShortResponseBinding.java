/*
 * Gives typed, final access to the views of the fragment_short_response layout. Both inflate
 * overloads build the layout and hand its root to bind. bind looks up six child IDs in a fixed
 * order and reaches the private constructor only when every lookup returns a view. A missing ID
 * ends binding with a NullPointerException naming that resource, so callers get either a complete
 * binding or an exception.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.text.BkEditText;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchFrameLayout;

public final class FragmentShortResponseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptTouchFrameLayout answerContainer;

  @NonNull
  public final TextView counter;

  @NonNull
  public final InterceptTouchFrameLayout cta;

  @NonNull
  public final RelativeLayout questionContainer;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final BkEditText textAnswer;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private FragmentShortResponseBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptTouchFrameLayout answerContainer, @NonNull TextView counter,
      @NonNull InterceptTouchFrameLayout cta, @NonNull RelativeLayout questionContainer,
      @NonNull ScrollView svContent, @NonNull BkEditText textAnswer) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.counter = counter;
    this.cta = cta;
    this.questionContainer = questionContainer;
    this.svContent = svContent;
    this.textAnswer = textAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when a parent is given. With true,
    // LayoutInflater returns the parent rather than the layout root, and bind would search and
    // cast the wrong view. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_short_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortResponseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // A break jumps past the return to the throw below. Because id is set before each lookup, it
    // names the first missing view: with counter and cta both absent, the message names counter.
    missingId: {
      id = R.id.answer_container;
      InterceptTouchFrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.cta;
      InterceptTouchFrameLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.question_container;
      RelativeLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.text_answer;
      BkEditText textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      // The cast expects rootView to be a RelativeLayout, so bind must be given this layout's
      // root; another root type raises ClassCastException.
      return new FragmentShortResponseBinding((RelativeLayout) rootView, answerContainer, counter,
          cta, questionContainer, svContent, textAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
