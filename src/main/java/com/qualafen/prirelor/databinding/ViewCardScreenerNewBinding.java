/*
 * Binds a FrameLayout-rooted layout that includes a nested layout under id base_card. That nested
 * part is exposed as its own CardHomeBase2Binding rather than as a raw view. bind finds the
 * included root, delegates to CardHomeBase2Binding.bind for its children, then wraps the outer
 * root and the nested binding together.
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

public final class ViewCardScreenerNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardHomeBase2Binding baseCard;

  private ViewCardScreenerNewBinding(@NonNull FrameLayout rootView,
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
  public static ViewCardScreenerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardScreenerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent contributes only layout parameters and the inflated root, not the
    // parent, is returned to bind.
    View root = inflater.inflate(R.layout.view_card_screener_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardScreenerNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.base_card;
      // Kept as a plain View because its children are resolved by the nested binding's bind rather
      // than here.
      View baseCard = ViewBindings.findChildViewById(rootView, id);
      if (baseCard == null) {
        break missingId;
      }
      // Anything thrown by the nested bind is not caught here and reaches the caller unchanged, so
      // its message comes from that binding, not from this method.
      CardHomeBase2Binding binding_baseCard = CardHomeBase2Binding.bind(baseCard);

      // The root cast throws ClassCastException if the passed view is not a FrameLayout.
      return new ViewCardScreenerNewBinding((FrameLayout) rootView, binding_baseCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
