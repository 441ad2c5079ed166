/*
 * Gives typed access to a comment bar: a FrameLayout root that also serves as commentBar, a
 * message EditText and a send ImageView. inflate builds the root and optionally adds it to a
 * parent, and bind checks for both children, naming the first absent one in its exception.
 */
package com.prirelor.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.R;

public final class CommentBarV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView; bind takes it from the root rather than finding it by
   * ID.
   */
  @NonNull
  public final FrameLayout commentBar;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView sendMessage;

  private CommentBarV2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout commentBar,
      @NonNull EditText messageInput, @NonNull ImageView sendMessage) {
    this.rootView = rootView;
    this.commentBar = commentBar;
    this.messageInput = messageInput;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBarV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the bar gets no layout parameters from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_bar_v2, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBarV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout commentBar = (FrameLayout) rootView;

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      // Checked after message_input, so if both are missing the exception names message_input.
      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      return new CommentBarV2Binding((FrameLayout) rootView, commentBar, messageInput, sendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
