/*
 * Binds the six views of a link item, which are two Flow groups, a header, a sub-header and two
 * icons, into an object with typed, non-null fields. inflate adds the layout's views into the
 * caller's parent and passes that parent to bind, so the binding's root is the caller's container.
 * bind looks up each ID beneath the root in a fixed order. It returns the binding only when all
 * six lookups succeed, and otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class BkMagicLinkItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow magicLinkGroup;

  @NonNull
  public final Flow magicLinkImageGroup;

  @NonNull
  public final TextView magicLinkItemHeader;

  @NonNull
  public final ImageView magicLinkItemIcon;

  /**
   * Bound from the separate ID magic_link_item_icon_2, so it is a different view from
   * magicLinkItemIcon.
   */
  @NonNull
  public final ImageView magicLinkItemIcon2;

  @NonNull
  public final TextView magicLinkItemSubHeader;

  private BkMagicLinkItemBinding(@NonNull View rootView, @NonNull Flow magicLinkGroup,
      @NonNull Flow magicLinkImageGroup, @NonNull TextView magicLinkItemHeader,
      @NonNull ImageView magicLinkItemIcon, @NonNull ImageView magicLinkItemIcon2,
      @NonNull TextView magicLinkItemSubHeader) {
    this.rootView = rootView;
    this.magicLinkGroup = magicLinkGroup;
    this.magicLinkImageGroup = magicLinkImageGroup;
    this.magicLinkItemHeader = magicLinkItemHeader;
    this.magicLinkItemIcon = magicLinkItemIcon;
    this.magicLinkItemIcon2 = magicLinkItemIcon2;
    this.magicLinkItemSubHeader = magicLinkItemSubHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BkMagicLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null, so this explicit check reports a null parent by
    // name before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without the attach flag, this overload attaches the inflated views to parent, which is why
    // parent and not a returned view is bound.
    inflater.inflate(R.layout.bk_magic_link_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BkMagicLinkItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, and a null result breaks out with that ID still held. For
    // example, if magic_link_group is present but magic_link_image_group is missing, the message
    // names magic_link_image_group and the later IDs are never checked.
    missingId: {
      id = R.id.magic_link_group;
      // A view with this ID but a different class makes the assignment throw ClassCastException
      // rather than break out.
      Flow magicLinkGroup = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkGroup == null) {
        break missingId;
      }

      id = R.id.magic_link_image_group;
      Flow magicLinkImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkImageGroup == null) {
        break missingId;
      }

      id = R.id.magic_link_item_header;
      TextView magicLinkItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkItemHeader == null) {
        break missingId;
      }

      id = R.id.magic_link_item_icon;
      ImageView magicLinkItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkItemIcon == null) {
        break missingId;
      }

      id = R.id.magic_link_item_icon_2;
      ImageView magicLinkItemIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkItemIcon2 == null) {
        break missingId;
      }

      id = R.id.magic_link_item_sub_header;
      TextView magicLinkItemSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (magicLinkItemSubHeader == null) {
        break missingId;
      }

      // Runs only after all six views were found.
      return new BkMagicLinkItemBinding(rootView, magicLinkGroup, magicLinkImageGroup,
          magicLinkItemHeader, magicLinkItemIcon, magicLinkItemIcon2, magicLinkItemSubHeader);
    }
    // Converts the failing numeric ID into its resource name so that the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
