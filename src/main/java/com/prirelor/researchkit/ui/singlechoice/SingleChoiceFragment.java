/*
 * Presents a single-choice question as a radio group of regular options, an optional free-text
 * custom option and an optional none-of-the-above option, and turns the selection into an Answer.
 * displayQuestion builds the buttons from the question's choice list. displayAnswer re-checks the
 * stored choice, and buildAnswer and preValidateResponse read the same selection back. The custom
 * radio sits inside its own row rather than directly in the group, so the two checked-change
 * listeners keep it and the group exclusive by hand. Each selection or custom-text change re-runs
 * pre-validation.
 */
package com.prirelor.researchkit.ui.singlechoice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.utils.validation.SingleChoiceValidator;
import com.prirelor.ui_components.KeyboardKtxKt;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SingleChoiceFragment extends Hilt_SingleChoiceFragment {

    private RadioGroup answerRoot;
    private RadioButton userChoice;
    private EditText userAnswer;
    /**
     * Next id for a regular option: it starts at 1 and grows with each button showChoices adds, so
     * three options get ids 1, 2 and 3. It is not reset within an instance.
     */
    private int choiceId = 1;

    public static SingleChoiceFragment newInstance(long questionId) {
        SingleChoiceFragment fragment = new SingleChoiceFragment();
        fragment.setArguments(buildArgs(questionId));
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_single_choice, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        answerRoot = view.findViewById(R.id.answer_root);
        // createCustomChoice later replaces this reference with the field inside the custom row;
        // getCustomAnswer guards against it being null.
        userAnswer = view.findViewById(R.id.user_answer_edittext);
        answerRoot.setOnCheckedChangeListener(choiceListener);
    }

    @Override
    protected Answer buildAnswer(Answer answer) {
        int checkedId = answerRoot.getCheckedRadioButtonId();
        // Custom text is used whenever the custom radio is checked. Otherwise the label of the
        // group's checked button becomes the answer, and customChoice is false.
        if (hasCustomChoice()) {
            answer.setAnswer(userAnswer.getText().toString());
            answer.setCustomChoice(true);
        } else {
            answer.setAnswer(((RadioButton)answerRoot.findViewById(checkedId)).getText().toString());
            answer.setCustomChoice(false);
        }
        return answer;
    }

    @Override
    protected void displayQuestion(Question question) {
        showChoices(question);
    }

    @Override
    protected void displayAnswer(Question question, Answer answer) {
        showAnswer(question, answer);
    }

    @Override
    protected boolean preValidateResponse(Question question) {
        // Receives whether custom is chosen, the group's checked id (-1 when none) and the trimmed
        // custom text; the base check runs first and short-circuits.
        final SingleChoiceValidator validator = new SingleChoiceValidator(
                hasCustomChoice(),
                answerRoot.getCheckedRadioButtonId(),
                getCustomAnswer()
        );
        return super.preValidateResponse(question) && validator.isValid();
    }

    private void createCustomChoice(String customLabel) {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
                R.layout.component_single_choice_custom,
                answerRoot,
                false
        );
        // userChoice becomes non-null only once this row exists, which is how hasCustomChoice and
        // showAnswer tell whether a custom option is present.
        userChoice = layout.findViewById(R.id.user_answer_radiobutton);
        userChoice.setOnCheckedChangeListener(userChoiceListener);
        userAnswer = layout.findViewById(R.id.user_answer_edittext);
        userAnswer.setHint(customLabel);
        userAnswer.setOnTouchListener(userAnswerListener);
        userAnswer.addTextChangedListener(inputWatcher);
        answerRoot.addView(layout);
    }

    private void createNoneOfTheAbove(String noneOfTheAbove) {
        RadioButton btnNoneOfTheAbove = (RadioButton)getLayoutInflater().inflate(
                R.layout.component_single_choice_nota,
                answerRoot,
                false
        );
        btnNoneOfTheAbove.setText(noneOfTheAbove);
        answerRoot.addView(btnNoneOfTheAbove);
    }

    /**
     * The choice list is taken to end with the custom and none-of-the-above labels, so each one
     * present removes one regular button: 5 choices with both present give 3 regular buttons.
     */
    private int getQuestionArraySize(Question question) {
        return question.getChoices().size()
                + (hasCustomInput(question) ? -1 : 0)
                + (question.hasNoneOfTheAbove() ? -1 : 0);
    }

    private void showChoices(Question question) {
        int questionArraySize = getQuestionArraySize(question);
        for (int i = 0; i < questionArraySize; i++) {
            RadioButton r = (RadioButton) getLayoutInflater().inflate(
                    R.layout.component_single_choice,
                    answerRoot,
                    false
            );
            r.setText(question.getChoices().get(i));
            // Only regular options get sequential ids; the custom and none-of-the-above buttons
            // keep whatever their layouts give them.
            r.setId(choiceId++);
            answerRoot.addView(r);
        }
        // Regular options are added first, then the custom row, then none-of-the-above last.
        if (hasCustomInput(question)) {
            createCustomChoice(question.getOther());
        }
        if (question.hasNoneOfTheAbove()) {
            createNoneOfTheAbove(question.getNoneOfTheAbove());
        }
    }

    private void showAnswer(Question question, Answer answer) {
        // The child at the same index as the matching choice is checked, which relies on
        // showChoices adding buttons in choice-list order.
        for (int i = 0; i < question.getChoices().size(); i++) {
            String theAnswer = answer.getAnswer();
            if (theAnswer != null && theAnswer.equals(question.getChoices().get(i))) {
                ((RadioButton)answerRoot.getChildAt(i)).setChecked(true);
            }
        }
        // No match means the stored answer is treated as custom text, when the question has a
        // custom choice.
        if (answerRoot.getCheckedRadioButtonId() == -1 && userChoice != null) {
            userChoice.setChecked(true);
            userAnswer.setText(answer.getAnswer());
        }
    }

    private boolean hasCustomInput(Question question) {
        // A custom option exists only when getOther is neither null nor empty.
        return !TextUtils.isEmpty(question.getOther());
    }

    private boolean hasCustomChoice() {
        return userChoice != null && userChoice.isChecked();
    }

    private String getCustomAnswer() {
        // The text is trimmed, so whitespace-only input reaches the validator as empty; with no
        // field the result is "".
        return userAnswer != null ? userAnswer.getText().toString().trim() : "";
    }

    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            runResponsePreValidation();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * RadioGroup only manages its direct RadioButton children, so it never unchecks the nested
     * custom radio; this listener and choiceListener enforce exclusivity instead.
     */
    private final CompoundButton.OnCheckedChangeListener userChoiceListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (userChoice.isChecked()) {
                // clearCheck fires choiceListener, which sees custom checked and unchecks it; the
                // following setChecked(true) restores the custom selection, so this order matters.
                if (answerRoot.getCheckedRadioButtonId() != -1) {
                    answerRoot.clearCheck();
                    userChoice.setChecked(true);
                }
            }
            runResponsePreValidation();
            KeyboardKtxKt.hideKeyboard(SingleChoiceFragment.this);
        }
    };

    private final RadioGroup.OnCheckedChangeListener choiceListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            // Selecting a regular option, or the clearCheck in userChoiceListener, unchecks the
            // custom radio.
            if (hasCustomChoice()) {
                userChoice.setChecked(false);
            }
            runResponsePreValidation();
            KeyboardKtxKt.hideKeyboard(SingleChoiceFragment.this);
        }
    };

    View.OnTouchListener userAnswerListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Touching the text field selects the custom option; returning false lets the EditText
            // still handle the touch for focus and the cursor.
            userChoice.setChecked(true);
            scrollDown();
            return false;
        }
    };
}
