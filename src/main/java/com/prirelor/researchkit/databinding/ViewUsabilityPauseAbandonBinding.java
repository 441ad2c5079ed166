/*
 * Binds the pause-or-abandon view: a LinearLayout root with two LinearLayout controls, a subtitle
 * TextView and a resume Button. inflate creates the layout and passes its root to bind. bind looks
 * the four views up in the order pause_btn, pause_sub, abandon_btn, resume and stops at the first
 * absent one. The four fields are public and final, fixed once bind succeeds.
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

public final class ViewUsabilityPauseAbandonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pauseBtn;

  @NonNull
  public final TextView pauseSub;

  @NonNull
  public final LinearLayout abandonBtn;

  @NonNull
  public final Button resume;

  private ViewUsabilityPauseAbandonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pauseBtn, @NonNull TextView pauseSub, @NonNull LinearLayout abandonBtn, @NonNull Button resume) {
    this.rootView = rootView;
    this.pauseBtn = pauseBtn;
    this.pauseSub = pauseSub;
    this.abandonBtn = abandonBtn;
    this.resume = resume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityPauseAbandonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUsabilityPauseAbandonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because false is passed. When attachToParent is true the
    // root is added afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_usability_pause_abandon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsabilityPauseAbandonBinding bind(@NonNull View rootView) {
    int id;
    // If pause_btn is present but pause_sub is not, the break leaves id at pause_sub and the
    // message names that resource.
    missingId: {
      id = R.id.pause_btn;
      LinearLayout pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.pause_sub;
      TextView pauseSub = ViewBindings.findChildViewById(rootView, id);
      if (pauseSub == null) {
        break missingId;
      }

      id = R.id.abandon_btn;
      LinearLayout abandonBtn = ViewBindings.findChildViewById(rootView, id);
      if (abandonBtn == null) {
        break missingId;
      }

      id = R.id.resume;
      Button resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even when all
      // four children were found.
      return new ViewUsabilityPauseAbandonBinding((LinearLayout) rootView, pauseBtn, pauseSub, abandonBtn, resume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
