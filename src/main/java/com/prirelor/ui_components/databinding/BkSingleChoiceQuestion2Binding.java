/*
 * Gives typed access to a BkRadioGroup holding the answers and to the title text of the second
 * single-choice question layout. inflate adds the layout's views into the given parent and then
 * binds against it, so the parent is what getRoot returns.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkRadioGroup;
import com.prirelor.ui_components.R;

public final class BkSingleChoiceQuestion2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BkRadioGroup answerRoot;

  @NonNull
  public final TextView singleChoiceTitle;

  private BkSingleChoiceQuestion2Binding(@NonNull View rootView,
      @NonNull BkRadioGroup answerRoot, @NonNull TextView singleChoiceTitle) {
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
  public static BkSingleChoiceQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and its result is not kept, so the
    // lookups below run on parent.
    inflater.inflate(R.layout.bk_single_choice_question_2, parent);
    return bind(parent);
  }

  @NonNull
  public static BkSingleChoiceQuestion2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_root;
      // The generic lookup casts to BkRadioGroup, so a view with this ID of another type fails
      // with ClassCastException rather than with the missing-ID error.
      BkRadioGroup answerRoot = ViewBindings.findChildViewById(rootView, id);
      if (answerRoot == null) {
        break missingId;
      }

      id = R.id.single_choice_title;
      TextView singleChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceTitle == null) {
        break missingId;
      }

      return new BkSingleChoiceQuestion2Binding(rootView, answerRoot, singleChoiceTitle);
    }
    // Reached only via break; the message carries the full resource name of the first missing
    // view, checked in the order answer_root, then single_choice_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
