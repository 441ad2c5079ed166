/*
 * Binds the views of the bk_details_about_company layout to typed final fields so callers can
 * reach them without repeated lookups. inflate adds the layout's views straight into a
 * caller-supplied parent and then hands that same parent to bind, so getRoot returns the parent
 * rather than a separate root view. bind looks up all nine required views in a fixed order and
 * builds an instance only when every one is found. Otherwise it turns the first absent id into its
 * resource name and throws a NullPointerException.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkMissionableBrandingLogo;
import com.prirelor.ui_components.R;

public final class BkDetailsAboutCompanyBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, so any views the
   * parent already had share this root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierLogoName;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final BkMissionableBrandingLogo ivLogo;

  @NonNull
  public final ConstraintLayout ivLogoOverline;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private BkDetailsAboutCompanyBinding(@NonNull View rootView, @NonNull Barrier barrierLogoName,
      @NonNull Guideline gEnd, @NonNull Guideline gStart,
      @NonNull BkMissionableBrandingLogo ivLogo, @NonNull ConstraintLayout ivLogoOverline,
      @NonNull TextView tvDescription, @NonNull TextView tvLearnMore, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierLogoName = barrierLogoName;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.ivLogo = ivLogo;
    this.ivLogoOverline = ivLogoOverline;
    this.tvDescription = tvDescription;
    this.tvLearnMore = tvLearnMore;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkDetailsAboutCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here. With
    // no parent the inflated views would have nowhere to attach and bind would have nothing to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null; the
    // returned view is ignored since bind works from parent.
    inflater.inflate(R.layout.bk_details_about_company, parent);
    return bind(parent);
  }

  @NonNull
  public static BkDetailsAboutCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this labelled block leaves id
    // naming the view that failed. For example, if barrier_logo_name and g_end are found but
    // g_start is not, the message names g_start and the later ids are never checked.
    missingId: {
      id = R.id.barrier_logo_name;
      Barrier barrierLogoName = ViewBindings.findChildViewById(rootView, id);
      if (barrierLogoName == null) {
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

      id = R.id.iv_logo;
      BkMissionableBrandingLogo ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_overline;
      ConstraintLayout ivLogoOverline = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoOverline == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BkDetailsAboutCompanyBinding(rootView, barrierLogoName, gEnd, gStart, ivLogo,
          ivLogoOverline, tvDescription, tvLearnMore, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
