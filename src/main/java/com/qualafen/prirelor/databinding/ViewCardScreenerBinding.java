/*
 * Wraps the view_card_screener layout, whose FrameLayout root contains one included card. bind
 * finds that card by id and binds it through CardHomeBase2Binding.bind, then stores the resulting
 * nested binding. Callers reach the card's own views through baseCard.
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

public final class ViewCardScreenerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the base_card child, built by CardHomeBase2Binding.bind rather than being a
   * plain view.
   */
  @NonNull
  public final CardHomeBase2Binding baseCard;

  private ViewCardScreenerBinding(@NonNull FrameLayout rootView,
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
  public static ViewCardScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the FrameLayout; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_card_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardScreenerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.base_card;
      // Found as a plain View because it is passed on to the nested binding instead of being
      // stored.
      View baseCard = ViewBindings.findChildViewById(rootView, id);
      if (baseCard == null) {
        break missingId;
      }
      // Runs only once base_card was found, so the nested bind always receives a non-null view.
      CardHomeBase2Binding binding_baseCard = CardHomeBase2Binding.bind(baseCard);

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ViewCardScreenerBinding((FrameLayout) rootView, binding_baseCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
