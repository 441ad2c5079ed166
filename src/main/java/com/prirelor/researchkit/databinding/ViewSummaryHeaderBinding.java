/*
 * Binds view_summary_header, a ConstraintLayout root with title, part number and description
 * texts, two banner views, a Barrier and three Guidelines. inflate creates the tree and delegates
 * to bind. bind resolves nine children by id in field order and builds the binding only when all
 * are present; otherwise it throws with the name of the first absent id. The Barrier and
 * Guidelines are ConstraintLayout helper views and are looked up and exposed the same way as
 * ordinary views.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.ui_components.BkBanner;
import com.prirelor.ui_components.BkHeaderBanner;

public final class ViewSummaryHeaderBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; the cast in bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BkBanner banner;

  /**
   * A Barrier is a View, which is why it can be found by id like the text fields; it must exist in
   * the layout or bind fails.
   */
  @NonNull
  public final Barrier bannerBarrier;

  @NonNull
  public final BkHeaderBanner bannerNew;

  @NonNull
  public final TextView description;

  /**
   * The three Guidelines draw nothing but are still required: if any is missing from the layout,
   * bind throws.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final TextView title;

  /**
   * Only called from bind once all nine lookups have returned non-null views.
   */
  private ViewSummaryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull BkBanner banner,
      @NonNull Barrier bannerBarrier, @NonNull BkHeaderBanner bannerNew,
      @NonNull TextView description, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView partNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBarrier = bannerBarrier;
    this.bannerNew = bannerNew;
    this.description = description;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.partNumber = partNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; the root is returned detached so bind works
    // on it, and addView attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.view_summary_header, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSummaryHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Nine lookups run in a fixed order. If banner_new and title were both missing, the break
    // happens at banner_new first, so only that name is reported even though title is absent too.
    missingId: {
      id = R.id.banner;
      BkBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_barrier;
      Barrier bannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannerBarrier == null) {
        break missingId;
      }

      id = R.id.banner_new;
      BkHeaderBanner bannerNew = ViewBindings.findChildViewById(rootView, id);
      if (bannerNew == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.part_number;
      TextView partNumber = ViewBindings.findChildViewById(rootView, id);
      if (partNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ViewSummaryHeaderBinding((ConstraintLayout) rootView, banner, bannerBarrier,
          bannerNew, description, guidelineBottom, guidelineEnd, guidelineStart, partNumber, title);
    }
    // Builds the reported name from whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
