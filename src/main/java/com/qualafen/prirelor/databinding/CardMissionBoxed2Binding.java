/*
 * Binds card_mission_boxed_2: a FrameLayout root whose only bound child is the included base_card,
 * wrapped in a CardHomeBase2Binding. bind finds base_card under the root and delegates to
 * CardHomeBase2Binding.bind. A missing base_card throws here, while a missing child inside the
 * base card throws from that inner bind and names the inner ID.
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

public final class CardMissionBoxed2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for base_card; its root is the included view, not this binding's FrameLayout.
   */
  @NonNull
  public final CardHomeBase2Binding baseCard;

  private CardMissionBoxed2Binding(@NonNull FrameLayout rootView,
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
  public static CardMissionBoxed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMissionBoxed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches this line with a null parent and false, so the returned
    // root is unattached.
    View root = inflater.inflate(R.layout.card_mission_boxed_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMissionBoxed2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.base_card;
      View baseCard = ViewBindings.findChildViewById(rootView, id);
      if (baseCard == null) {
        break missingId;
      }
      // The included view must pass CardHomeBase2Binding.bind, including that method's cast of its
      // root to ConstraintLayout.
      CardHomeBase2Binding binding_baseCard = CardHomeBase2Binding.bind(baseCard);

      return new CardMissionBoxed2Binding((FrameLayout) rootView, binding_baseCard);
    }
    // Only R.id.base_card is tried in the block, so id can hold nothing else here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
