/*
 * Gives typed access to the live feedback layout, which adds a RecyclerView, a question button
 * image and a question text view into a caller-supplied container. The only inflate inflates into
 * the parent and binds against it, so getRoot returns that container rather than a view created by
 * the layout. bind can also be applied to any existing view that already holds all three children.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewLiveFeedbackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView liveFeedback;

  @NonNull
  public final ImageView questionContainerButton;

  @NonNull
  public final TextView questionText;

  private ViewLiveFeedbackBinding(@NonNull View rootView, @NonNull RecyclerView liveFeedback,
      @NonNull ImageView questionContainerButton, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.liveFeedback = liveFeedback;
    this.questionContainerButton = questionContainerButton;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the layout's views are added straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind then
    // searches for them under parent.
    inflater.inflate(R.layout.view_live_feedback, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLiveFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in a fixed order and id keeps the current one. A hierarchy lacking
    // both question_container_button and question_text reports question_container_button.
    missingId: {
      id = R.id.live_feedback;
      RecyclerView liveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (liveFeedback == null) {
        break missingId;
      }

      id = R.id.question_container_button;
      ImageView questionContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (questionContainerButton == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new ViewLiveFeedbackBinding(rootView, liveFeedback, questionContainerButton,
          questionText);
    }
    // getResourceName yields package:id/name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
