/*
 * Binds the card_home_base_2 layout: a ConstraintLayout root with five required child views of
 * mixed types. The mission-boxed, quick-task and screener-boxed bindings find an included
 * base_card view and pass it to this class's bind, so these checks run for them too. inflate
 * creates the view without attaching it, attaches it only on request, then hands it to bind. bind
 * looks up each child in a fixed order and builds the binding only when all five are present.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkBillboard;
import com.prirelor.ui_components.FlowLayout;
import com.qualafen.prirelor.R;

public final class CardHomeBase2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BkBillboard billboard;

  /**
   * Bound to R.id.sub_title and typed as FlowLayout, so callers get that class here, not a
   * TextView.
   */
  @NonNull
  public final FlowLayout subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView xtBadge;

  /**
   * Private; bind calls it only after every child lookup has returned non-null.
   */
  private CardHomeBase2Binding(@NonNull ConstraintLayout rootView, @NonNull BkBillboard billboard,
      @NonNull FlowLayout subTitle, @NonNull TextView title, @NonNull LinearLayout titleContainer,
      @NonNull TextView xtBadge) {
    this.rootView = rootView;
    this.billboard = billboard;
    this.subTitle = subTitle;
    this.title = title;
    this.titleContainer = titleContainer;
    this.xtBadge = xtBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeBase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeBase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_home_base_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeBase2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // IDs are checked in this order: billboard, sub_title, title, title_container, xt_badge. id
    // keeps the last one tried. If billboard and sub_title are found but title is not, the break
    // leaves id equal to R.id.title and the exception names title. Views after the first missing
    // one are never looked up.
    missingId: {
      id = R.id.billboard;
      BkBillboard billboard = ViewBindings.findChildViewById(rootView, id);
      if (billboard == null) {
        break missingId;
      }

      id = R.id.sub_title;
      FlowLayout subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.xt_badge;
      TextView xtBadge = ViewBindings.findChildViewById(rootView, id);
      if (xtBadge == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast requires the layout's top view to be a
      // ConstraintLayout.
      return new CardHomeBase2Binding((ConstraintLayout) rootView, billboard, subTitle, title,
          titleContainer, xtBadge);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
