/*
 * Binds the bk_details_requirements layout's two guidelines, its title and a RecyclerView for the
 * requirement rows. inflate adds the views into a required parent and bind searches that parent,
 * making it the root. The binding only exposes the RecyclerView; setting its adapter and layout
 * manager is left to the caller.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkDetailsRequirementsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final RecyclerView rvRequirements;

  @NonNull
  public final TextView tvTitle;

  private BkDetailsRequirementsBinding(@NonNull View rootView, @NonNull Guideline gEnd,
      @NonNull Guideline gStart, @NonNull RecyclerView rvRequirements,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.rvRequirements = rvRequirements;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkDetailsRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null parent makes inflate attach the views, so bind(parent) can locate them
    // immediately afterwards.
    inflater.inflate(R.layout.bk_details_requirements, parent);
    return bind(parent);
  }

  @NonNull
  public static BkDetailsRequirementsBinding bind(@NonNull View rootView) {
    int id;
    // The order g_end, g_start, rv_requirements, tv_title decides which id is reported. If the
    // RecyclerView and the title are both missing, only rv_requirements appears in the message.
    missingId: {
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

      id = R.id.rv_requirements;
      RecyclerView rvRequirements = ViewBindings.findChildViewById(rootView, id);
      if (rvRequirements == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup returned a view, so the binding is built with all four fields set.
      return new BkDetailsRequirementsBinding(rootView, gEnd, gStart, rvRequirements, tvTitle);
    }
    // id holds the last constant assigned, which is always the one whose lookup failed, because
    // each assignment happens right before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
