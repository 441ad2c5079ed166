/*
 * Binds a no-audio view: a LinearLayout root holding a description TextView and a retry Button.
 * Either inflate overload creates the layout, optionally adds it to a parent, and passes the root
 * to bind. bind finds both children and rejects the layout with a NullPointerException naming the
 * first missing id.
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

public final class ViewUsabilityNoAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Button btnRetry;

  private ViewUsabilityNoAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescription, @NonNull Button btnRetry) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityNoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root element are dropped, since there is no
    // parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUsabilityNoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_usability_no_audio, parent, false);
    // attachToParent true requires a non-null parent, as addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsabilityNoAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here, after
      // both children were found.
      return new ViewUsabilityNoAudioBinding((LinearLayout) rootView, tvDescription, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
