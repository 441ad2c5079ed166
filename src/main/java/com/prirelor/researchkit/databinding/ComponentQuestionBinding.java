/*
 * Binds the component_question layout and exposes its LinearLayout root twice, as the root and as
 * questionContent, plus one descendant, question_shadow. inflate builds the tree and passes the
 * root to bind, which throws NullPointerException naming the id when the shadow view is absent.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ComponentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionContent;

  @NonNull
  public final View questionShadow;

  private ComponentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionContent, @NonNull View questionShadow) {
    this.rootView = rootView;
    this.questionContent = questionContent;
    this.questionShadow = questionShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root detached while still taking layout parameters from parent,
    // and addView then attaches it when asked.
    View root = inflater.inflate(R.layout.component_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentQuestionBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      // questionContent is the root itself, so this cast throws ClassCastException before any
      // lookup if the root is not a LinearLayout.
      LinearLayout questionContent = (LinearLayout) rootView;

      id = R.id.question_shadow;
      View questionShadow = ViewBindings.findChildViewById(rootView, id);
      if (questionShadow == null) {
        break missingId;
      }

      return new ComponentQuestionBinding((LinearLayout) rootView, questionContent, questionShadow);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
