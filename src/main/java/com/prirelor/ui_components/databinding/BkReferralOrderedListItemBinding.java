/*
 * Binds the bk_referral_ordered_list_item layout's step number, step image, referral header and
 * referral body, with the views inflated straight into a caller-supplied parent. inflate attaches
 * them and binds against the parent, which getRoot then returns. bind requires all four views and
 * throws, naming the first one it cannot find.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkReferralOrderedListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView referralBody;

  @NonNull
  public final TextView referralHeader;

  @NonNull
  public final ImageView stepImg;

  @NonNull
  public final TextView stepNumber;

  private BkReferralOrderedListItemBinding(@NonNull View rootView,
      @NonNull TextView referralBody, @NonNull TextView referralHeader,
      @NonNull ImageView stepImg, @NonNull TextView stepNumber) {
    this.rootView = rootView;
    this.referralBody = referralBody;
    this.referralHeader = referralHeader;
    this.stepImg = stepImg;
    this.stepNumber = stepNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkReferralOrderedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the parent holds the views. Inflating several items into one parent makes
    // bind find the first item's views each time, since the search returns the earliest match.
    inflater.inflate(R.layout.bk_referral_ordered_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BkReferralOrderedListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run body, header, image, then number; the first null in that order ends the block
      // with id naming that view.
      id = R.id.referral_body;
      TextView referralBody = ViewBindings.findChildViewById(rootView, id);
      if (referralBody == null) {
        break missingId;
      }

      id = R.id.referral_header;
      TextView referralHeader = ViewBindings.findChildViewById(rootView, id);
      if (referralHeader == null) {
        break missingId;
      }

      id = R.id.step_img;
      ImageView stepImg = ViewBindings.findChildViewById(rootView, id);
      if (stepImg == null) {
        break missingId;
      }

      id = R.id.step_number;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      return new BkReferralOrderedListItemBinding(rootView, referralBody, referralHeader, stepImg,
          stepNumber);
    }
    // bind throws rather than returning a partial binding, so every public field is non-null on
    // any binding that exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
