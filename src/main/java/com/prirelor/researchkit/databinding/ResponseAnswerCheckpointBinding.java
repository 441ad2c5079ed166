/*
 * Binds the response_answer_checkpoint layout, whose LinearLayout root holds one required
 * ResponseAnswerHeaderView with id header. Both inflate paths end in bind, which either returns
 * the binding or throws a NullPointerException naming the header id.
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
import com.prirelor.researchkit.ui.widget.ResponseAnswerHeaderView;

public final class ResponseAnswerCheckpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes; callers configure the header through this field.
   */
  @NonNull
  public final ResponseAnswerHeaderView header;

  private ResponseAnswerCheckpointBinding(@NonNull LinearLayout rootView,
      @NonNull ResponseAnswerHeaderView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseAnswerCheckpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseAnswerCheckpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only on request; passing attachToParent as true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.response_answer_checkpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseAnswerCheckpointBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.header;
      ResponseAnswerHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The header lookup runs before this cast, so a missing header is reported before a root
      // that is not a LinearLayout can raise ClassCastException.
      return new ResponseAnswerCheckpointBinding((LinearLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
