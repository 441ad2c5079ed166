/*
 * Shows a multiple-choice question as a column of plain checkboxes, optionally followed by a
 * custom-answer row (a checkbox plus a text field) and a none-of-the-above checkbox, all inside
 * answersContainer. createChoices builds these views from the question. The checked-change
 * listeners keep none-of-the-above exclusive of every other choice and re-run pre-validation on
 * each change. getCheckedAnswers reads the selection back out of the checkbox states, and that
 * list is both what buildAnswer stores as JSON and what preValidateResponse hands to the
 * validator.
 */
package com.prirelor.researchkit.ui.multiplechoice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.core.utils.JSONConverter;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.utils.TitleUtil;
import com.prirelor.researchkit.utils.assign.MultipleChoiceRestoreAnswer;
import com.prirelor.researchkit.utils.validation.MultipleChoiceValidator;
import com.prirelor.ui_components.KeyboardKtxKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class MultipleChoiceFragment extends Hilt_MultipleChoiceFragment {

  public static MultipleChoiceFragment newInstance(long questionId) {
    final MultipleChoiceFragment fragment = new MultipleChoiceFragment();
    fragment.setArguments(buildArgs(questionId));
    return fragment;
  }

  private TextView mTitle;
  private LinearLayout answersContainer;
  /**
   * Stays null unless the question has custom input text; every helper that touches it checks for
   * null first.
   */
  private CheckBox userChoice;
  /**
   * Stays null unless the question has a none-of-the-above option; the uncheck and read helpers
   * rely on the null check.
   */
  private CheckBox noneOfTheAboveChoice;

  /**
   * Listener for the plain choice boxes: checking one clears none-of-the-above. That clearing
   * fires the none-of-the-above listener with false, which only hides the keyboard and
   * re-validates.
   */
  private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
    KeyboardKtxKt.hideKeyboard(this);
    if (isChecked) uncheckNoneOfTheAbove();
    runResponsePreValidation();
  };

  /**
   * Checking none-of-the-above unchecks every other box. Each of those fires its own listener with
   * false, so none-of-the-above is not cleared again and no loop forms.
   */
  private final CompoundButton.OnCheckedChangeListener noneOfTheAboveCheckedChangeListener = (buttonView, isChecked) -> {
    KeyboardKtxKt.hideKeyboard(this);
    if (isChecked) uncheckEverythingButNoneOfTheAbove();
    runResponsePreValidation();
  };

  /**
   * Unlike the other two listeners, this one leaves the keyboard up, since userAnswerListener
   * checks this box when the text field is touched.
   */
  private final CompoundButton.OnCheckedChangeListener customChangeListener = (buttonView, isChecked) -> {
    if (isChecked) uncheckNoneOfTheAbove();
    runResponsePreValidation();
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_multiple_choice, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mTitle = view.findViewById(R.id.multiple_choice_title);
    answersContainer = view.findViewById(R.id.inner_answer_container);
  }

  @Override
  protected void displayQuestion(Question q) {
    // A missing minimum or maximum is passed to the title as 0.
    final int min = q.getMinimum() != null ? q.getMinimum().intValue() : 0;
    final int max = q.getMaximum() != null ? q.getMaximum().intValue() : 0;
    mTitle.setText(TitleUtil.getMultipleChoiceQuestionTitle(getResources(), min, max));
    createChoices(q);
  }

  @Override
  protected void displayAnswer(Question question, Answer answer) {
    // The stored answer is a JSON string array; it is converted back to strings and handed to the
    // restorer with the question's choice, other and none-of-the-above texts and the views in
    // answersContainer.
    new MultipleChoiceRestoreAnswer(
        JSONConverter.convertJSONToStringArray(answer.getAnswer()),
        question.getChoices(),
        question.getOther(),
        question.getNoneOfTheAbove(),
        answersContainer).restore();
  }

  @Override
  protected Answer buildAnswer(Answer answer) {
    // Stores the selection as a JSON array of label texts, e.g. ["Red","Blue","my own words"] when
    // two plain boxes and the custom box are checked.
    answer.setAnswer(JSONConverter.convertListToJSON(getCheckedAnswers()).toString());

    // The custom flag follows the current state of the custom checkbox on every save.
    answer.setCustomChoice(hasCustomChoice());

    return answer;
  }

  @Override
  protected boolean preValidateResponse(final Question question) {
    // The trimmed custom text and the none-of-the-above label are included when their boxes are
    // checked, so they are part of the array the validator receives.
    final List<String> answers = getCheckedAnswers();

    final MultipleChoiceValidator validator = new MultipleChoiceValidator(
        question.getMinimum(),
        question.getMaximum(),
        question.getNoneOfTheAbove(),
        answers.toArray(new String[answers.size()]));

    // Both the base checks and the min/max validator must pass.
    return super.preValidateResponse(question) && validator.isValid();
  }

  private boolean hasCustomChoice() {
    return userChoice != null && userChoice.isChecked();
  }

  /**
   * Drops one from the size for custom input and one for none-of-the-above, so the last one or two
   * entries of choices get no plain checkbox. E.g. 5 choices with other text and none-of-the-above
   * gives 5 - 1 - 1 = 3 plain boxes, for choices 0 to 2.
   */
  private int getQuestionArraySize(final Question question) {
    int questionSize = question.getChoices().size() + (hasCustomInput(question) ? -1 : 0);

    return questionSize + (!question.hasNoneOfTheAbove() ? 0 : -1);
  }

  private void createChoices(final Question question) {
    // Clearing first keeps a repeated call from stacking a second set of choices.
    answersContainer.removeAllViews();
    final List<String> choices = question.getChoices();

    for (int i = 0; i < getQuestionArraySize(question); i++) {
      final CheckBox checkBox =
          (CheckBox) getLayoutInflater().inflate(R.layout.component_multiple_choice, answersContainer, false);
      checkBox.setText(choices.get(i));
      checkBox.setOnCheckedChangeListener(checkedChangeListener);

      answersContainer.addView(checkBox);
    }

    // The custom row appears only when the question's other text is non-empty, and that text
    // becomes the field's hint.
    if (hasCustomInput(question)) createCustomChoice(question.getOther());

    if (question.hasNoneOfTheAbove()) createNoneOfTheAbove(question.getNoneOfTheAbove());
  }

  /**
   * The inflated row is a LinearLayout that holds the checkbox and the edit text. The checkbox is
   * kept in userChoice so other helpers can reach it without a lookup.
   */
  private void createCustomChoice(String other) {
    final LinearLayout ll =
        (LinearLayout) getLayoutInflater().inflate(R.layout.component_multiple_choice_custom, answersContainer, false);
    userChoice = ll.findViewById(R.id.user_answer_checkbox);
    userChoice.setOnCheckedChangeListener(customChangeListener);
    final EditText editText = ll.findViewById(R.id.user_answer_edittext);
    editText.setHint(other);
    editText.setOnTouchListener(userAnswerListener);
    editText.addTextChangedListener(inputWatcher);
    answersContainer.addView(ll);
  }

  /**
   * Custom text is part of the answer, so every edit re-runs pre-validation.
   */
  TextWatcher inputWatcher = new TextWatcher() {

    @Override
    public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
      runResponsePreValidation();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Currently not in use
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Currently not in use
    }
  };

  // Touching the custom answer field selects the custom choice
  protected View.OnTouchListener userAnswerListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      userChoice.setChecked(true);
      scrollDown();
      // Returning false lets the EditText still handle the touch, so it still takes focus and
      // places the cursor.
      return false;
    }
  };

  private void createNoneOfTheAbove(final String noneOfTheAboveText) {
    noneOfTheAboveChoice = (CheckBox) getLayoutInflater()
        .inflate(R.layout.component_multiple_choice_nota, answersContainer, false);
    noneOfTheAboveChoice.setText(noneOfTheAboveText);
    noneOfTheAboveChoice.setOnCheckedChangeListener(noneOfTheAboveCheckedChangeListener);
    answersContainer.addView(noneOfTheAboveChoice);
  }

  /**
   * The loop sees only direct children: the custom checkbox sits inside its own row, and the
   * none-of-the-above box is skipped by id. Both are appended after the loop, custom text first. A
   * checked custom box with a blank field adds an empty string.
   */
  private List<String> getCheckedAnswers() {
    final List<String> choices = new ArrayList<>();
    for (int i = 0; i < answersContainer.getChildCount(); i++) {
      final View v = answersContainer.getChildAt(i);
      if (v.getId() != R.id.answer_none_of_the_above && v instanceof CheckBox) {
        final CheckBox cb = (CheckBox) v;
        if (cb.isChecked()) {
          choices.add(cb.getText().toString());
        }
      }
    }

    if (hasCustomCheckBoxSelected()) choices.add(getCustomAnswer());
    if (hasNoneOfTheAboveCheckBoxSelected()) choices.add(getNoneOfTheAboveAnswer());

    return choices;
  }

  private boolean hasCustomCheckBoxSelected() {
    return userChoice != null && userChoice.isChecked();
  }

  private boolean hasNoneOfTheAboveCheckBoxSelected() {
    return noneOfTheAboveChoice != null && noneOfTheAboveChoice.isChecked();
  }

  private String getCustomAnswer() {
    // Looks both views up by id in the fragment's view instead of using userChoice. The trim keeps
    // leading and trailing spaces out of the saved text.
    final CheckBox cb = getView().findViewById(R.id.user_answer_checkbox);
    final EditText et = getView().findViewById(R.id.user_answer_edittext);
    if (cb.isChecked()) return et.getText().toString().trim();
    return "";
  }

  private String getNoneOfTheAboveAnswer() {
    if (noneOfTheAboveChoice != null) return noneOfTheAboveChoice.getText().toString();
    return "";
  }

  private boolean hasCustomInput(final Question question) {
    // A null or empty other text means no custom row is shown.
    return !TextUtils.isEmpty(question.getOther());
  }

  /**
   * Unchecks none of the above when another choice is clicked (including
   * other option)
   */
  private void uncheckNoneOfTheAbove() {
    if (noneOfTheAboveChoice != null) noneOfTheAboveChoice.setChecked(false);
  }

  /**
   * Unchecks everything but none of the above when none of the above is
   * clicked
   */
  private void uncheckEverythingButNoneOfTheAbove() {
    // As in getCheckedAnswers, this loop sees only direct children, so the nested custom checkbox
    // is cleared separately below.
    for (int i = 0; i < answersContainer.getChildCount(); i++) {
      final View child = answersContainer.getChildAt(i);

      if (child.getId() != R.id.answer_none_of_the_above && child instanceof CheckBox) {
        ((CheckBox) child).setChecked(false);
      }
    }

    if (userChoice != null) userChoice.setChecked(false);
  }
}
