/*
 * Wraps the inflated comment bar layout, a ConstraintLayout holding an avatar image, a text input
 * and a send icon, so callers reach those views through typed fields instead of repeated lookups.
 * Either inflate overload loads the layout and hands the root to bind, which resolves each child
 * once and builds a holder whose fields are all final. bind can also be called directly on a view
 * inflated elsewhere.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CommentBarV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Same object as the root: bind fills it from the root view itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout commentBar;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView sendMessage;

  private CommentBarV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout commentBar,
      @NonNull EditText messageInput, @NonNull ImageView sendMessage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentBar = commentBar;
    this.messageInput = messageInput;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBarV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBarV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is done
    // separately below, and only when asked. A true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.comment_bar_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBarV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root itself fills commentBar, so this step has no missing-id case and only needs the
      // root to be a ConstraintLayout.
      ConstraintLayout commentBar = (ConstraintLayout) rootView;

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      return new CommentBarV3Binding((ConstraintLayout) rootView, avatar, commentBar, messageInput,
          sendMessage);
    }
    // Turns the id left by the failed lookup into its full package:type/entry name, so a missing
    // send icon reports the send_message entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
