/*
 * Binds R.layout.fragment_booster_completed, whose root is a MotionLayout, to a title text, a
 * BkAvatarWheel and a Flow helper. inflate creates the tree and calls bind, which needs all three
 * children and otherwise throws naming the first absent id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkAvatarWheel;
import com.qualafen.prirelor.R;

public final class FragmentBoosterCompletedBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView categoryCompletedTitle;

  @NonNull
  public final BkAvatarWheel userAvatar;

  /**
   * A ConstraintLayout Flow is a helper view that arranges the views it references. It is still a
   * View with an id, so bind finds it like any child.
   */
  @NonNull
  public final Flow userAvatarFlow;

  private FragmentBoosterCompletedBinding(@NonNull MotionLayout rootView,
      @NonNull TextView categoryCompletedTitle, @NonNull BkAvatarWheel userAvatar,
      @NonNull Flow userAvatarFlow) {
    this.rootView = rootView;
    this.categoryCompletedTitle = categoryCompletedTitle;
    this.userAvatar = userAvatar;
    this.userAvatarFlow = userAvatarFlow;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached and is added only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_booster_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterCompletedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.category_completed_title;
      TextView categoryCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryCompletedTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // The lookup's result is cast to BkAvatarWheel on assignment, so a different class under
      // user_avatar throws ClassCastException rather than yielding null.
      BkAvatarWheel userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_flow;
      Flow userAvatarFlow = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFlow == null) {
        break missingId;
      }

      // The root cast to MotionLayout happens last, after the three children are found.
      return new FragmentBoosterCompletedBinding((MotionLayout) rootView, categoryCompletedTitle,
          userAvatar, userAvatarFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
