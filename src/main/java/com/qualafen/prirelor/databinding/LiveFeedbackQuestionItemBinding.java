/*
 * Holds typed references to the views of the live_feedback_question_item layout: a LinearLayout
 * root, a question TextView, an ImageView, a RadioGroup and five RadioButtons named one to five.
 * Both inflate overloads create the tree and pass it to bind, which finds all eight children by ID
 * beneath the root. bind throws on the first missing child. The buttons and the group are located
 * independently from the root, so nothing here checks that the buttons sit inside radioBtnGroup.
 * The class only holds the views; it sets no listeners or state on them.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualafen.prirelor.R;

public final class LiveFeedbackQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five buttons are separate fields, declared and looked up in alphabetical order of their
   * names rather than numeric order.
   */
  @NonNull
  public final RadioButton btnSelectFive;

  @NonNull
  public final RadioButton btnSelectFour;

  @NonNull
  public final RadioButton btnSelectOne;

  @NonNull
  public final RadioButton btnSelectThree;

  @NonNull
  public final RadioButton btnSelectTwo;

  @NonNull
  public final ImageView questionContainerButton;

  @NonNull
  public final TextView questionText;

  /**
   * The group is found by its own ID, not by walking up from a button.
   */
  @NonNull
  public final RadioGroup radioBtnGroup;

  private LiveFeedbackQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnSelectFive, @NonNull RadioButton btnSelectFour,
      @NonNull RadioButton btnSelectOne, @NonNull RadioButton btnSelectThree,
      @NonNull RadioButton btnSelectTwo, @NonNull ImageView questionContainerButton,
      @NonNull TextView questionText, @NonNull RadioGroup radioBtnGroup) {
    this.rootView = rootView;
    this.btnSelectFive = btnSelectFive;
    this.btnSelectFour = btnSelectFour;
    this.btnSelectOne = btnSelectOne;
    this.btnSelectThree = btnSelectThree;
    this.btnSelectTwo = btnSelectTwo;
    this.questionContainerButton = questionContainerButton;
    this.questionText = questionText;
    this.radioBtnGroup = radioBtnGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFeedbackQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFeedbackQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_feedback_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFeedbackQuestionItemBinding bind(@NonNull View rootView) {
    // id holds the ID under test, so the first missing child is reported. With btn_select_two and
    // question_text both absent, btn_select_two is reported because it is checked first.
    int id;
    missingId: {
      // Each button is searched for from the root, so a button placed outside the RadioGroup still
      // binds.
      id = R.id.btn_select_five;
      RadioButton btnSelectFive = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFive == null) {
        break missingId;
      }

      id = R.id.btn_select_four;
      RadioButton btnSelectFour = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFour == null) {
        break missingId;
      }

      id = R.id.btn_select_one;
      RadioButton btnSelectOne = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOne == null) {
        break missingId;
      }

      id = R.id.btn_select_three;
      RadioButton btnSelectThree = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectThree == null) {
        break missingId;
      }

      id = R.id.btn_select_two;
      RadioButton btnSelectTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTwo == null) {
        break missingId;
      }

      id = R.id.question_container_button;
      ImageView questionContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (questionContainerButton == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.radio_btn_group;
      RadioGroup radioBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnGroup == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight lookups succeed. A root of another
      // type then throws ClassCastException.
      return new LiveFeedbackQuestionItemBinding((LinearLayout) rootView, btnSelectFive,
          btnSelectFour, btnSelectOne, btnSelectThree, btnSelectTwo, questionContainerButton,
          questionText, radioBtnGroup);
    }
    // Maps the missing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
