/*
 * Gathers the disconnect banner's root and its title and body text views into one object. Either
 * inflate overload inflates the layout resource and passes the resulting root to bind. bind finds
 * each required child by id and throws for the first id it cannot find. The instance keeps only
 * those references and hands them out through the public fields and getRoot.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

/**
 * Holds the views of view_banner_prirelor_xt_disconnect under a ConstraintLayout root.
 */
public final class ViewBannerPrirelorXtDisconnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView body;

  private ViewBannerPrirelorXtDisconnectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView body) {
    this.rootView = rootView;
    this.title = title;
    this.body = body;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerPrirelorXtDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerPrirelorXtDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root itself rather than the parent, which is
    // the view bind must search; the optional attach is done below instead.
    View root = inflater.inflate(R.layout.view_banner_prirelor_xt_disconnect, parent, false);
    // A true attachToParent with a null parent fails here, so that combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerPrirelorXtDisconnectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's id. title is
    // looked up before body, so the message names only the first one absent.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException.
      return new ViewBannerPrirelorXtDisconnectBinding((ConstraintLayout) rootView, title, body);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
