/*
 * Binds the fragment_announcement layout, whose RelativeLayout root holds an icon, a title, a
 * message and a subheader. bind resolves the subheader view and wraps it in its own
 * ViewAnnouncementSubheaderBinding. Callers therefore reach the subheader's children through the
 * nested subheader field. inflate produces the layout and delegates to bind, and a lookup that
 * finds nothing stops the process with a NullPointerException naming the id.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class FragmentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView announcementIcon;

  @NonNull
  public final TextView announcementMessage;

  @NonNull
  public final TextView announcementTitle;

  /**
   * A nested binding rather than a plain view; its own fields give access to the views inside the
   * subheader.
   */
  @NonNull
  public final ViewAnnouncementSubheaderBinding subheader;

  private FragmentAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView announcementIcon, @NonNull TextView announcementMessage,
      @NonNull TextView announcementTitle,
      @NonNull ViewAnnouncementSubheaderBinding subheader) {
    this.rootView = rootView;
    this.announcementIcon = announcementIcon;
    this.announcementMessage = announcementMessage;
    this.announcementTitle = announcementTitle;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no parent layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.announcement_icon;
      ImageView announcementIcon = ViewBindings.findChildViewById(rootView, id);
      if (announcementIcon == null) {
        break missingId;
      }

      id = R.id.announcement_message;
      TextView announcementMessage = ViewBindings.findChildViewById(rootView, id);
      if (announcementMessage == null) {
        break missingId;
      }

      id = R.id.announcement_title;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.subheader;
      // Found as a plain View and handed to ViewAnnouncementSubheaderBinding.bind, which builds
      // the nested holder from it.
      View subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }
      ViewAnnouncementSubheaderBinding binding_subheader = ViewAnnouncementSubheaderBinding.bind(subheader);

      return new FragmentAnnouncementBinding((RelativeLayout) rootView, announcementIcon,
          announcementMessage, announcementTitle, binding_subheader);
    }
    // id still holds the last id assigned, which is the view whose lookup returned null. For
    // example, with announcement_title absent, the message names announcement_title and subheader
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
