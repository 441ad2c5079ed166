/*
 * Binds the view_announcement_subheader layout under a RelativeLayout root. It holds three
 * numbered rows, each with a LinearLayout container, a bullet ImageView and a message TextView.
 * inflate builds the layout and passes the root to bind, which looks up all nine children. bind
 * returns an instance only when every child is found; otherwise it throws, naming the first absent
 * ID. The binding holds nothing beyond these final view references.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;

public final class ViewAnnouncementSubheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three messages, bullets and containers are separate fields rather than an array, so each
   * row is addressed by its numeric suffix, 1 to 3.
   */
  @NonNull
  public final TextView announcementSubMessage1;

  @NonNull
  public final TextView announcementSubMessage2;

  @NonNull
  public final TextView announcementSubMessage3;

  @NonNull
  public final ImageView bullet1;

  @NonNull
  public final ImageView bullet2;

  @NonNull
  public final ImageView bullet3;

  /**
   * The container IDs put an underscore before the digit (subheader_container_1), while the
   * message and bullet IDs do not (bullet1). Field names therefore map to differently shaped
   * resource names.
   */
  @NonNull
  public final LinearLayout subheaderContainer1;

  @NonNull
  public final LinearLayout subheaderContainer2;

  @NonNull
  public final LinearLayout subheaderContainer3;

  private ViewAnnouncementSubheaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView announcementSubMessage1, @NonNull TextView announcementSubMessage2,
      @NonNull TextView announcementSubMessage3, @NonNull ImageView bullet1,
      @NonNull ImageView bullet2, @NonNull ImageView bullet3,
      @NonNull LinearLayout subheaderContainer1, @NonNull LinearLayout subheaderContainer2,
      @NonNull LinearLayout subheaderContainer3) {
    this.rootView = rootView;
    this.announcementSubMessage1 = announcementSubMessage1;
    this.announcementSubMessage2 = announcementSubMessage2;
    this.announcementSubMessage3 = announcementSubMessage3;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.subheaderContainer1 = subheaderContainer1;
    this.subheaderContainer2 = subheaderContainer2;
    this.subheaderContainer3 = subheaderContainer3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnouncementSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnnouncementSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attachment is a separate
    // addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_announcement_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnnouncementSubheaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run by kind rather than by row: all messages, then all bullets, then all containers.
    // So if row 2 lacks both its message and its container, announcement_sub_message2 is the ID
    // reported.
    missingId: {
      id = R.id.announcement_sub_message1;
      TextView announcementSubMessage1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (announcementSubMessage1 == null) {
        break missingId;
      }

      id = R.id.announcement_sub_message2;
      TextView announcementSubMessage2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (announcementSubMessage2 == null) {
        break missingId;
      }

      id = R.id.announcement_sub_message3;
      TextView announcementSubMessage3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (announcementSubMessage3 == null) {
        break missingId;
      }

      id = R.id.bullet1;
      ImageView bullet1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      ImageView bullet2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet3;
      ImageView bullet3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.subheader_container_1;
      LinearLayout subheaderContainer1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subheaderContainer1 == null) {
        break missingId;
      }

      id = R.id.subheader_container_2;
      LinearLayout subheaderContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subheaderContainer2 == null) {
        break missingId;
      }

      id = R.id.subheader_container_3;
      LinearLayout subheaderContainer3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subheaderContainer3 == null) {
        break missingId;
      }

      // The root is cast last, after every child lookup has succeeded, so a wrong root type
      // surfaces as ClassCastException only when all nine views exist.
      return new ViewAnnouncementSubheaderBinding((RelativeLayout) rootView, announcementSubMessage1,
          announcementSubMessage2, announcementSubMessage3, bullet1, bullet2, bullet3,
          subheaderContainer1, subheaderContainer2, subheaderContainer3);
    }
    // getResourceName maps the stored numeric ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
