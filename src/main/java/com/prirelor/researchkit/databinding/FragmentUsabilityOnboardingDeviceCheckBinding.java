/*
 * Binds the device-check onboarding layout. inflate builds
 * fragment_usability_onboarding_device_check under a FrameLayout root, and bind finds fourteen
 * views by id. One of them, loading_bar, is an included layout that is wrapped in its own
 * ViewUsabilityLoaderBinding; the other thirteen are stored as views, among them batteryError and
 * storageError of type DeviceCheckErrorView, the loadingLayout and loadedLayout ConstraintLayouts,
 * and two Guidelines. Every path ends in bind, so a constructed binding always has all fields set,
 * and the first id not found stops binding with an exception naming it.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.screenrecord.DeviceCheckErrorView;

public final class FragmentUsabilityOnboardingDeviceCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeviceCheckErrorView batteryError;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout loadedLayout;

  /**
   * Holds the nested binding built from the view under loading_bar rather than that view itself,
   * so the included layout's children are reached through this object.
   */
  @NonNull
  public final ViewUsabilityLoaderBinding loadingBar;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final DeviceCheckErrorView storageError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivider;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments is
   * null.
   */
  private FragmentUsabilityOnboardingDeviceCheckBinding(@NonNull FrameLayout rootView,
      @NonNull DeviceCheckErrorView batteryError, @NonNull Button btnHome, @NonNull Button btnNext,
      @NonNull View divider, @NonNull Guideline gEnd, @NonNull Guideline gStart,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout loadedLayout,
      @NonNull ViewUsabilityLoaderBinding loadingBar, @NonNull ConstraintLayout loadingLayout,
      @NonNull TextView loadingText, @NonNull DeviceCheckErrorView storageError,
      @NonNull TextView tvTitle, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.batteryError = batteryError;
    this.btnHome = btnHome;
    this.btnNext = btnNext;
    this.divider = divider;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.ivIcon = ivIcon;
    this.loadedLayout = loadedLayout;
    this.loadingBar = loadingBar;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.storageError = storageError;
    this.tvTitle = tvTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsabilityOnboardingDeviceCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsabilityOnboardingDeviceCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_usability_onboarding_device_check, parent, false
    );
    // Attaching by hand requires a non-null parent whenever attachToParent is true; otherwise
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a FrameLayout root; another root type gets through every lookup and then fails at the
   * final cast with ClassCastException.
   */
  @NonNull
  public static FragmentUsabilityOnboardingDeviceCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view to report it below.
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves it naming the view not found. The
      // order is fixed and the first miss wins: with both g_end and tv_title absent, the message
      // names g_end.
      id = R.id.battery_error;
      DeviceCheckErrorView batteryError = ViewBindings.findChildViewById(rootView, id);
      if (batteryError == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.g_end;
      Guideline gEnd = ViewBindings.findChildViewById(rootView, id);
      if (gEnd == null) {
        break missingId;
      }

      id = R.id.g_start;
      Guideline gStart = ViewBindings.findChildViewById(rootView, id);
      if (gStart == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.loaded_layout;
      ConstraintLayout loadedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadedLayout == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      // Looked up as a plain View and passed to the nested binding's bind; a miss here is still
      // reported by this method as loading_bar.
      View loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before loading_layout and the later ids are checked.
      ViewUsabilityLoaderBinding binding_loadingBar = ViewUsabilityLoaderBinding.bind(loadingBar);

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.storage_error;
      DeviceCheckErrorView storageError = ViewBindings.findChildViewById(rootView, id);
      if (storageError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      return new FragmentUsabilityOnboardingDeviceCheckBinding((FrameLayout) rootView, batteryError,
          btnHome, btnNext, divider, gEnd, gStart, ivIcon, loadedLayout, binding_loadingBar,
          loadingLayout, loadingText, storageError, tvTitle, vBottomDivider);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException even though nothing was dereferenced;
    // callers that handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
