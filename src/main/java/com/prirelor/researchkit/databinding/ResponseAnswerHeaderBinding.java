/*
 * Binds a header layout inflated directly into an existing parent and exposes its question and
 * type text views. inflate adds the layout's views to parent and then binds parent itself, so the
 * binding's root is the caller's container rather than a view of its own. There is no detached
 * inflate method and no single-argument form.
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

/**
 * Header view binding for answer responses.
 */
public final class ResponseAnswerHeaderBinding implements ViewBinding {
  /**
   * Unlike the other bindings, this root is typed as plain View because it is whatever parent was
   * passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView type;

  private ResponseAnswerHeaderBinding(@NonNull View rootView, @NonNull TextView question,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.question = question;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is both the attach target and the binding root, so it is checked explicitly. A null
    // parent raises a NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent.
    inflater.inflate(R.layout.response_answer_header, parent);
    // Binding parent means question and type are searched among all views under parent, including
    // any views it already held. The first view with a matching ID is used.
    return bind(parent);
  }

  @NonNull
  public static ResponseAnswerHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // There is no cast here, so any parent type is accepted.
      return new ResponseAnswerHeaderBinding(rootView, question, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
