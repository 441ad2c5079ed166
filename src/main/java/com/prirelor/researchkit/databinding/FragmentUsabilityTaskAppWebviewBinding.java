/*
 * Wraps the webview task layout, whose ConstraintLayout root must hold one
 * UsabilityToolbarWithPromptView. Both inflate methods end in bind, which finds the toolbar
 * beneath the root. bind then either builds the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbarWithPromptView;

public final class FragmentUsabilityTaskAppWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, so it is non-null whenever a binding exists.
   */
  @NonNull
  public final UsabilityToolbarWithPromptView toolbar;

  private FragmentUsabilityTaskAppWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UsabilityToolbarWithPromptView toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsabilityTaskAppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityTaskAppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and never attaches the view itself.
    // Attaching happens here only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_usability_task_app_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsabilityTaskAppWebviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.toolbar;
      UsabilityToolbarWithPromptView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view class.
      return new FragmentUsabilityTaskAppWebviewBinding((ConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With the toolbar absent, id still holds R.id.toolbar, so the message ends with that id's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
