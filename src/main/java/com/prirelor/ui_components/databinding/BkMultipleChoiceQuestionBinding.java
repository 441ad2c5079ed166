/*
 * Binds the title text and answer container of the bk_multiple_choice_question layout, whose views
 * are inflated straight into a caller-supplied parent rather than under a root of their own.
 * inflate attaches them to the parent and then passes the parent to bind, so the parent becomes
 * the binding's root. bind resolves each child by ID and either builds the binding or throws
 * naming the first ID it could not find.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkMultipleChoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout innerAnswerContainer;

  @NonNull
  public final TextView multipleChoiceTitle;

  private BkMultipleChoiceQuestionBinding(@NonNull View rootView,
      @NonNull LinearLayout innerAnswerContainer, @NonNull TextView multipleChoiceTitle) {
    this.rootView = rootView;
    this.innerAnswerContainer = innerAnswerContainer;
    this.multipleChoiceTitle = multipleChoiceTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkMultipleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind must search parent. If parent already holds
    // views with the same IDs, the earliest matching child is bound.
    inflater.inflate(R.layout.bk_multiple_choice_question, parent);
    return bind(parent);
  }

  @NonNull
  public static BkMultipleChoiceQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inner_answer_container;
      LinearLayout innerAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerAnswerContainer == null) {
        break missingId;
      }

      id = R.id.multiple_choice_title;
      TextView multipleChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceTitle == null) {
        break missingId;
      }

      return new BkMultipleChoiceQuestionBinding(rootView, innerAnswerContainer,
          multipleChoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
