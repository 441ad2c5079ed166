/*
 * Binds card_quick_task to a ConstraintLayout root and the included base_card, bound as a
 * CardHomeBase2Binding. It differs from the boxed card bindings only in its root type, so getRoot
 * returns a ConstraintLayout and bind casts to it. Inflating goes through bind as well, so both
 * the outer and inner lookups run on every new view.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class CardQuickTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardHomeBase2Binding baseCard;

  private CardQuickTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardHomeBase2Binding baseCard) {
    this.rootView = rootView;
    this.baseCard = baseCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardQuickTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardQuickTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, adding the returned root to a container is left to the caller.
    // With true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.card_quick_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardQuickTaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.base_card;
      View baseCard = ViewBindings.findChildViewById(rootView, id);
      if (baseCard == null) {
        break missingId;
      }
      // The nested bind reports its own missing child IDs; this method reports only a missing
      // base_card.
      CardHomeBase2Binding binding_baseCard = CardHomeBase2Binding.bind(baseCard);

      // Both the outer root and the base card root are cast to ConstraintLayout, one here and one
      // inside the nested bind.
      return new CardQuickTaskBinding((ConstraintLayout) rootView, binding_baseCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
