/*
 * Binds the count text of the messages badge layout, which is inflated directly into a required
 * parent.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkCountBadgeMessagesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countValue;

  private BkCountBadgeMessagesBinding(@NonNull View rootView, @NonNull TextView countValue) {
    this.rootView = rootView;
    this.countValue = countValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent that was passed in, typed as View rather than a specific
    // layout class.
    return rootView;
  }

  @NonNull
  public static BkCountBadgeMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Needs a parent because the views go straight into it, unlike an inflate that creates a
    // detached root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bk_count_badge_messages, parent);
    return bind(parent);
  }

  @NonNull
  public static BkCountBadgeMessagesBinding bind(@NonNull View rootView) {
    // Uses the same count_value id as the other badge binding; the search covers only views below
    // rootView.
    int id = R.id.count_value;
    TextView countValue = ViewBindings.findChildViewById(rootView, id);
    if (countValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BkCountBadgeMessagesBinding(rootView, countValue);
  }
}
