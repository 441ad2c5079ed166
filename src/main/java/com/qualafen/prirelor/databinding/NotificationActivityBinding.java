/*
 * Binds the notification screen layout, a relative-layout root holding an empty-state view and a
 * notification list. Callers inflate or bind once, then reach the child views through the final
 * public fields, while getRoot returns the top view the layout produced.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class NotificationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView notificationList;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for it, so
   * this field needs no lookup and cannot be absent.
   */
  @NonNull
  public final RelativeLayout parentContainer;

  private NotificationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull RecyclerView notificationList,
      @NonNull RelativeLayout parentContainer) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.notificationList = notificationList;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only if asked; with attachToParent
    // true, parent has to be non-null or addView fails.
    View root = inflater.inflate(R.layout.notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty_state, then notification_list. The first null breaks out with
    // id still set to that view's id, and getResourceName turns it into the name shown in the
    // NullPointerException.
    missingId: {
      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.notification_list;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      RelativeLayout parentContainer = (RelativeLayout) rootView;

      return new NotificationActivityBinding((RelativeLayout) rootView, emptyState, notificationList,
          parentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
