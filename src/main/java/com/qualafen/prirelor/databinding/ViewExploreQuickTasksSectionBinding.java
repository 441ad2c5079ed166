/*
 * Gives typed access to the quick-tasks section layout: a ConstraintLayout root containing a
 * RecyclerView, a title and a subheader text view, and an included verification banner. inflate
 * produces the root and hands it to bind. bind looks up the children in a fixed order, stops at
 * the first one that is absent and reports its resource name. The banner is wrapped in its own
 * ViewVerifBannerBinding, so callers reach its views through verifBanner.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewExploreQuickTasksSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView quickTasks;

  @NonNull
  public final ConstraintLayout quickTasksParent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSubheader;

  @NonNull
  public final ViewVerifBannerBinding verifBanner;

  private ViewExploreQuickTasksSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView quickTasks, @NonNull ConstraintLayout quickTasksParent,
      @NonNull TextView title, @NonNull TextView titleSubheader,
      @NonNull ViewVerifBannerBinding verifBanner) {
    this.rootView = rootView;
    this.quickTasks = quickTasks;
    this.quickTasksParent = quickTasksParent;
    this.title = title;
    this.titleSubheader = titleSubheader;
    this.verifBanner = verifBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreQuickTasksSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreQuickTasksSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only attach. A true attachToParent
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.view_explore_quick_tasks_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreQuickTasksSectionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and the order of lookups decides which id is reported. If
    // quick_tasks and title are both missing, the message names quick_tasks.
    missingId: {
      id = R.id.quick_tasks;
      RecyclerView quickTasks = ViewBindings.findChildViewById(rootView, id);
      if (quickTasks == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of the wrong type throws a ClassCastException
      // before title is even searched for.
      ConstraintLayout quickTasksParent = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_subheader;
      TextView titleSubheader = ViewBindings.findChildViewById(rootView, id);
      if (titleSubheader == null) {
        break missingId;
      }

      id = R.id.verif_banner;
      // The included banner is found as a plain View and then handed to
      // ViewVerifBannerBinding.bind. The section binding is constructed only after that nested
      // binding has been built.
      View verifBanner = ViewBindings.findChildViewById(rootView, id);
      if (verifBanner == null) {
        break missingId;
      }
      ViewVerifBannerBinding binding_verifBanner = ViewVerifBannerBinding.bind(verifBanner);

      return new ViewExploreQuickTasksSectionBinding((ConstraintLayout) rootView, quickTasks,
          quickTasksParent, title, titleSubheader, binding_verifBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
