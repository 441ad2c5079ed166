/*
 * Gives typed access to the screeners section layout: a ConstraintLayout root with a label, a
 * subheader, a RecyclerView of screeners and a ViewStub for the empty state. Both inflate
 * overloads create the root and pass it to bind, which finds each child by id in turn and throws
 * naming the first absent one. The emptyScreenersStub field refers to the stub itself. Once a
 * caller inflates the stub, the stub is replaced in the hierarchy and the field no longer points
 * to a displayed view.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class ViewExploreScreenersSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub emptyScreenersStub;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelSubheader;

  @NonNull
  public final RecyclerView screeners;

  @NonNull
  public final ConstraintLayout screenersParent;

  private ViewExploreScreenersSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyScreenersStub, @NonNull TextView label,
      @NonNull TextView labelSubheader, @NonNull RecyclerView screeners,
      @NonNull ConstraintLayout screenersParent) {
    this.rootView = rootView;
    this.emptyScreenersStub = emptyScreenersStub;
    this.label = label;
    this.labelSubheader = labelSubheader;
    this.screeners = screeners;
    this.screenersParent = screenersParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreScreenersSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreScreenersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only sets layout parameters; the attach happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_explore_screeners_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreScreenersSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The stub is looked up first. If it has already been inflated and replaced, this lookup
      // fails unless the inflated view carries the same id, and bind throws naming
      // empty_screeners_stub.
      id = R.id.empty_screeners_stub;
      ViewStub emptyScreenersStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenersStub == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_subheader;
      TextView labelSubheader = ViewBindings.findChildViewById(rootView, id);
      if (labelSubheader == null) {
        break missingId;
      }

      id = R.id.screeners;
      RecyclerView screeners = ViewBindings.findChildViewById(rootView, id);
      if (screeners == null) {
        break missingId;
      }

      // screenersParent is the root itself, obtained by cast rather than lookup, so it is the same
      // object that getRoot returns.
      ConstraintLayout screenersParent = (ConstraintLayout) rootView;

      return new ViewExploreScreenersSectionBinding((ConstraintLayout) rootView, emptyScreenersStub,
          label, labelSubheader, screeners, screenersParent);
    }
    // Reports only the first missing id. With both label and screeners absent, the message ends in
    // id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
