/*
 * Binds the summary_detail_footer layout, a LinearLayout whose single required child is the
 * RecyclerView exposed as list. inflate creates the layout and passes its root to bind, which
 * looks the list up by ID and either builds the instance or throws.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class SummaryDetailFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  private SummaryDetailFooterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryDetailFooterBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the null check below handles the lone
    // failure case directly.
    int id = R.id.list;
    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (list == null) {
      // The message names the list ID. A root that is not a LinearLayout fails later, at the cast
      // in the return.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SummaryDetailFooterBinding((LinearLayout) rootView, list);
  }
}
