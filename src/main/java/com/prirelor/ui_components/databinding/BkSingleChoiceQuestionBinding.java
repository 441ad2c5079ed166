/*
 * Gives typed access to the RadioGroup of answers and the title text of the single-choice question
 * layout; it matches the second variant except that answer_root is bound as a plain RadioGroup.
 * inflate puts the views into parent and binds against it, making parent the root.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkSingleChoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioGroup answerRoot;

  @NonNull
  public final TextView singleChoiceTitle;

  private BkSingleChoiceQuestionBinding(@NonNull View rootView, @NonNull RadioGroup answerRoot,
      @NonNull TextView singleChoiceTitle) {
    this.rootView = rootView;
    this.answerRoot = answerRoot;
    this.singleChoiceTitle = singleChoiceTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null despite @NonNull, which Java does not enforce, so the failure is
    // reported here under the name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_single_choice_question, parent);
    return bind(parent);
  }

  @NonNull
  public static BkSingleChoiceQuestionBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order and stop at the first null, so at most one missing view is
    // reported even when both are absent.
    int id;
    missingId: {
      id = R.id.answer_root;
      RadioGroup answerRoot = ViewBindings.findChildViewById(rootView, id);
      if (answerRoot == null) {
        break missingId;
      }

      id = R.id.single_choice_title;
      TextView singleChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceTitle == null) {
        break missingId;
      }

      return new BkSingleChoiceQuestionBinding(rootView, answerRoot, singleChoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
