/*
 * Gives typed access to the question text view and video preview widget of an item_answer_video
 * layout whose root is a LinearLayout. inflate creates the tree and hands its root to bind. bind
 * finds question and then video_preview, and throws naming the first one absent. The result holds
 * references into that one tree and shares no state with other instances.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.VideoPreviewView;

/**
 * A view binding for displaying details of video response
 */
public final class ItemAnswerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView question;

  /**
   * This is a custom preview widget. The binding stores it but loads no video into it.
   */
  @NonNull
  public final VideoPreviewView videoPreview;

  private ItemAnswerVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView question,
      @NonNull VideoPreviewView videoPreview) {
    this.rootView = rootView;
    this.question = question;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML layout parameters of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters during inflation. Attaching is a
    // separate addView step that runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // question is checked before video_preview. If both are missing, the exception names
      // question.
      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoPreviewView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // This throws ClassCastException unless the bound root is a LinearLayout.
      return new ItemAnswerVideoBinding((LinearLayout) rootView, question, videoPreview);
    }
    // The ID left in id after the break is the one that failed. Its full resource name becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
