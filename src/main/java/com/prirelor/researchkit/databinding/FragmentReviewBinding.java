/*
 * Binds the fragment_review layout to typed fields. inflate builds the tree and passes its root to
 * bind, which resolves seven descendants by id in a fixed order and then builds the instance
 * through the private constructor. The root must be a RelativeLayout and is stored twice, as the
 * private root and as summaryContainer, so both fields refer to the same object. A missing view
 * stops bind with a NullPointerException naming the first absent id in that order.
 */
package com.prirelor.researchkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.SummaryHeaderView;

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Typed as plain View, so callers get only View methods from it unless they cast.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final SummaryHeaderView header;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Button submit;

  @NonNull
  public final RecyclerView summaryAnswerList;

  /**
   * Not a separate child: bind assigns the root itself here, so changes made through this field
   * also affect the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout summaryContainer;

  /**
   * Private; bind is the only caller, and it has already rejected null views.
   */
  private FragmentReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull View buttonDivider,
      @NonNull ImageButton delete, @NonNull SummaryHeaderView header,
      @NonNull NestedScrollView scroll, @NonNull Button submit,
      @NonNull RecyclerView summaryAnswerList, @NonNull RelativeLayout summaryContainer) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.delete = delete;
    this.header = header;
    this.scroll = scroll;
    this.submit = submit;
    this.summaryAnswerList = summaryAnswerList;
    this.summaryContainer = summaryContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root instead of the parent, which
    // bind needs in order to find children beneath it.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    // Callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the view that was not found, so the error path below can name
    // it; a later lookup is never tried once an earlier one fails.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.header;
      // The generic lookup returns the SummaryHeaderView already typed; a view of another class
      // under this id would throw ClassCastException at this assignment.
      SummaryHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.summary_answer_list;
      RecyclerView summaryAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (summaryAnswerList == null) {
        break missingId;
      }

      // No lookup is made for this field because it is the root view; the cast matches the one in
      // the constructor call.
      RelativeLayout summaryContainer = (RelativeLayout) rootView;

      return new FragmentReviewBinding((RelativeLayout) rootView, buttonContainer, buttonDivider,
          delete, header, scroll, submit, summaryAnswerList, summaryContainer);
    }
    // getResourceName turns the stored numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
