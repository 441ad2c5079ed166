/*
 * Binds the component_question_no_divider layout, which is inflated straight into a required
 * parent. The binding's root is that parent, not a new view. bind then finds part_number and
 * question among the parent's descendants and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ComponentQuestionNoDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final TextView question;

  private ComponentQuestionNoDividerBinding(@NonNull View rootView, @NonNull TextView partNumber,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.partNumber = partNumber;
    this.question = question;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentQuestionNoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind must search parent. This
    // method has no detached variant.
    inflater.inflate(R.layout.component_question_no_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentQuestionNoDividerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // If both views are absent, part_number is reported because it is checked first.
    missingId: {
      id = R.id.part_number;
      TextView partNumber = ViewBindings.findChildViewById(rootView, id);
      if (partNumber == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // rootView is kept without a cast, so getRoot returns whatever view was searched, which
      // after inflate is the caller's parent.
      return new ComponentQuestionNoDividerBinding(rootView, partNumber, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
