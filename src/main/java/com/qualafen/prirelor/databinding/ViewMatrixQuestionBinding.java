/*
 * Adds the matrix-question content directly into a caller-supplied parent instead of creating a
 * root of its own, so the binding's root is that parent. Its only inflate overload therefore
 * requires a parent and has no attach flag. After inflation, bind looks up the header, container,
 * chevron button, question text and radio group beneath the parent. It stops at the first missing
 * one with a NullPointerException naming its resource.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkChevronButton;
import com.qualafen.prirelor.R;

public final class ViewMatrixQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final BkChevronButton questionContainerButton;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RadioGroup radioBtnGroup;

  private ViewMatrixQuestionBinding(@NonNull View rootView, @NonNull ConstraintLayout header,
      @NonNull LinearLayout questionContainer,
      @NonNull BkChevronButton questionContainerButton, @NonNull TextView questionText,
      @NonNull RadioGroup radioBtnGroup) {
    this.rootView = rootView;
    this.header = header;
    this.questionContainer = questionContainer;
    this.questionContainerButton = questionContainerButton;
    this.questionText = questionText;
    this.radioBtnGroup = radioBtnGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the caller's parent, so removing it from the hierarchy removes more than this
    // layout's content.
    return rootView;
  }

  @NonNull
  public static ViewMatrixQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test makes a null parent
    // fail at once with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent, so bind
    // runs on parent and every lookup searches its children.
    inflater.inflate(R.layout.view_matrix_question, parent);
    // Calling bind on the inflated layout's own root instead would miss the views, because they
    // now live directly under parent.
    return bind(parent);
  }

  @NonNull
  public static ViewMatrixQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      // Each lookup searches below rootView; a null jumps past construction to the error path.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.question_container_button;
      BkChevronButton questionContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (questionContainerButton == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.radio_btn_group;
      RadioGroup radioBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnGroup == null) {
        break missingId;
      }

      // No cast on rootView, so any View type is accepted as the root.
      return new ViewMatrixQuestionBinding(rootView, header, questionContainer,
          questionContainerButton, questionText, radioBtnGroup);
    }
    // Example: if header and question_container exist but question_container_button does not, id
    // equals R.id.question_container_button and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
