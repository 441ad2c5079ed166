/*
 * Binds card_screener_boxed: a FrameLayout root and the included base_card, handed to
 * CardHomeBase2Binding.bind. Lookup works on two levels: first base_card under this root, then the
 * five base card children under base_card. The binding is returned only if both levels succeed,
 * and an exception from either level stops the bind.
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

public final class CardScreenerBoxedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardHomeBase2Binding baseCard;

  /**
   * Private; bind is its only caller, after base_card has been found and bound.
   */
  private CardScreenerBoxedBinding(@NonNull FrameLayout rootView,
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
  public static CardScreenerBoxedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScreenerBoxedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps parent's layout parameters available; the
    // view is attached below only on request.
    View root = inflater.inflate(R.layout.card_screener_boxed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardScreenerBoxedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.base_card;
      View baseCard = ViewBindings.findChildViewById(rootView, id);
      if (baseCard == null) {
        break missingId;
      }
      // Any failure inside the base card surfaces from this call, naming the inner ID.
      CardHomeBase2Binding binding_baseCard = CardHomeBase2Binding.bind(baseCard);

      return new CardScreenerBoxedBinding((FrameLayout) rootView, binding_baseCard);
    }
    // id can only be R.id.base_card here, since that is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
