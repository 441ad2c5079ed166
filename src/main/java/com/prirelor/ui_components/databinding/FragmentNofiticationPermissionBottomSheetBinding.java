/*
 * Binds the notification permission bottom sheet layout: a message text and three buttons under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which resolves all four views
 * in order and throws on the first one not found, so a built binding always has every field set.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class FragmentNofiticationPermissionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView message;

  private FragmentNofiticationPermissionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnNeutral, @NonNull Button btnPositive,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNofiticationPermissionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNofiticationPermissionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attaching is requested the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nofitication_permission_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNofiticationPermissionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path,
    // with id still set to that view's id.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      Button btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.message;
      // Lookups search below the root, so each id must sit inside this layout.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new FragmentNofiticationPermissionBottomSheetBinding((LinearLayout) rootView,
          btnNegative, btnNeutral, btnPositive, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message gives the missing view's resource name for diagnosis.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
