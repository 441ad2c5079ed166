/*
 * Wraps the first-question-answered layout, a LinearLayout holding a title TextView and a
 * btn_got_it Button, in a binding whose fields are fixed at construction. Creation always runs
 * through bind, either directly on an existing view or after inflate, and bind fails with
 * NullPointerException on the first id it cannot find.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirelor.researchkit.R;

public final class FragmentFirstQuestionAnsweredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button btnGotIt;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentFirstQuestionAnsweredBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull Button btnGotIt) {
    this.rootView = rootView;
    this.title = title;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstQuestionAnsweredBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstQuestionAnsweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_question_answered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstQuestionAnsweredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root is cast to LinearLayout, which throws if the
      // layout's root is some other type.
      return new FragmentFirstQuestionAnsweredBinding((LinearLayout) rootView, title, btnGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
