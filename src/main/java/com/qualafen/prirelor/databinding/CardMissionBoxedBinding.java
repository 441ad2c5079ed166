/*
 * Binds card_mission_boxed, which has the same shape as card_mission_boxed_2: a FrameLayout root
 * and an included base_card bound through CardHomeBase2Binding. This outer binding adds no views
 * of its own, so its only fields are the root and baseCard. Lookup works on two levels: first
 * base_card under this root, then the base card's five children under base_card.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class CardMissionBoxedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its rootView is the included view found in bind, distinct from this binding's FrameLayout
   * root.
   */
  @NonNull
  public final CardHomeBase2Binding baseCard;

  private CardMissionBoxedBinding(@NonNull FrameLayout rootView,
      @NonNull CardHomeBase2Binding baseCard) {
    this.rootView = rootView;
    this.baseCard = baseCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMissionBoxedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMissionBoxedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_mission_boxed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMissionBoxedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.base_card;
      View baseCard = ViewBindings.findChildViewById(rootView, id);
      if (baseCard == null) {
        break missingId;
      }
      // If base_card exists but has no title, the NullPointerException comes from
      // CardHomeBase2Binding.bind and names title, not base_card.
      CardHomeBase2Binding binding_baseCard = CardHomeBase2Binding.bind(baseCard);

      // Reached only when both levels succeeded. The outer root must be a FrameLayout for this
      // cast.
      return new CardMissionBoxedBinding((FrameLayout) rootView, binding_baseCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
