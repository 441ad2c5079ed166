/*
 * Binds the bk_reward_section layout, a RecyclerView of rewards plus a section title, after
 * inflating it into a parent the caller supplies. inflate attaches the layout to that parent and
 * calls bind on the parent, so the parent becomes the binding root. bind throws a
 * NullPointerException naming the first missing id.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkRewardSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rewards;

  @NonNull
  public final TextView titleRewardSection;

  private BkRewardSectionBinding(@NonNull View rootView, @NonNull RecyclerView rewards,
      @NonNull TextView titleRewardSection) {
    this.rootView = rootView;
    this.rewards = rewards;
    this.titleRewardSection = titleRewardSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkRewardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the argument name when parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate attaches, so the section's views go straight into parent, and that same parent
    // becomes the binding root.
    inflater.inflate(R.layout.bk_reward_section, parent);
    return bind(parent);
  }

  @NonNull
  public static BkRewardSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rewards;
      // The binding only finds the RecyclerView; it sets no adapter.
      RecyclerView rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.title_reward_section;
      TextView titleRewardSection = ViewBindings.findChildViewById(rootView, id);
      if (titleRewardSection == null) {
        break missingId;
      }

      // Both lookups passed; rootView is kept uncast, matching the plain View root type.
      return new BkRewardSectionBinding(rootView, rewards, titleRewardSection);
    }
    // id is the first failed lookup, either rewards or title_reward_section, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
