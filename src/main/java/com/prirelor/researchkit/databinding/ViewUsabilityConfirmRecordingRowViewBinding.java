/*
 * Binds a row layout whose views are added straight into a caller's parent. inflate attaches the
 * layout to that parent, and bind then looks up the icon ImageView and label TextView beneath it,
 * keeping the parent itself as the root. bind checks the ids in a fixed order and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prirelor.researchkit.R;

public final class ViewUsabilityConfirmRecordingRowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ViewUsabilityConfirmRecordingRowViewBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsabilityConfirmRecordingRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Calling inflate with a parent and no attach flag adds the inflated views to parent, which is
    // why parent, not the inflater's return value, goes to bind.
    inflater.inflate(R.layout.view_usability_confirm_recording_row_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUsabilityConfirmRecordingRowViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so the error message names the first missing view.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewUsabilityConfirmRecordingRowViewBinding(rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
