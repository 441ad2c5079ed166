/*
 * Gives typed access to a payment banner, a LinearLayout root holding one required header text
 * view. inflate inflates unattached, adds the root to the parent only when asked, and binds it.
 * bind throws a NullPointerException naming the header id when that view is absent.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewUkPaymentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exploreHeaderUk;

  private ViewUkPaymentBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exploreHeaderUk) {
    this.rootView = rootView;
    this.exploreHeaderUk = exploreHeaderUk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUkPaymentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUkPaymentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_uk_payment_banner, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUkPaymentBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.explore_header_uk;
      TextView exploreHeaderUk = ViewBindings.findChildViewById(rootView, id);
      if (exploreHeaderUk == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException even
      // after the header is found.
      return new ViewUkPaymentBannerBinding((LinearLayout) rootView, exploreHeaderUk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
