/*
 * Shows a single-choice profile question as radio buttons, plus a free-text choice when the
 * question has a non-empty "other" hint. displayQuestion builds the buttons, displayAnswer
 * re-checks the stored answer, and buildAnswer reads back the checked text and any ProfileChoice
 * tagged on the button. The custom radio button is added to answerContainer rather than to the
 * RadioGroup, so the group does not make it exclusive; the two check listeners keep at most one
 * selection by hand. Each selection or text change calls runResponsePreValidation, which feeds the
 * current state to SingleChoiceValidator.
 */
package com.prirelor.researchkit.ui.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.prirelor.core.db.model.ProfileChoice;
import com.prirelor.core.db.model.Question;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.utils.validation.SingleChoiceValidator;
import com.prirelor.ui_components.KeyboardKtxKt;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProfileFragment extends Hilt_ProfileFragment {

    private RadioGroup answerRoot;
    private LinearLayout answerContainer;
    private RadioButton userChoice;
    private EditText userAnswer;

    /**
     * Next view ID to assign. It starts at 1 and rises by one for each choice button, so with
     * three choices the buttons get IDs 1, 2 and 3.
     */
    private int choiceId = 1;

    public static ProfileFragment newInstance(long questionId) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(buildArgs(questionId));
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        answerContainer = view.findViewById(R.id.answer_container);
        answerRoot = view.findViewById(R.id.answer_root);
        questionContent = view.findViewById(R.id.sv_content);

        answerRoot.setOnCheckedChangeListener(choiceListener);
    }

    @Override
    protected void displayQuestion(Question q) {
        // When custom input exists, the last choice gets no radio button. With four choices and an
        // "other" hint, only indices 0 to 2 become buttons.
        int size = hasCustomInput(q) ? q.getChoices().size() - 1 : q.getChoices().size();

        for (int i = 0; i < size; i++) {

            MaterialRadioButton choice = (MaterialRadioButton) getLayoutInflater()
                    .inflate(R.layout.component_profile_choice, answerRoot, false);
            choice.setText(q.getChoices()
                                    .get(i));

            // set the object as the choice
            if (q.getProfileChoices() != null && !q.getProfileChoices().isEmpty()) {
                // The ProfileChoice is matched to the button by list index. buildAnswer later
                // reads it back as the button's tag.
                choice.setTag(q.getProfileChoices()
                                           .get(i));
            }

            choice.setId(choiceId++);

            // Buttons are added in choice order, so child index i in answerRoot is choice i.
            // displayAnswer relies on this.
            answerRoot.addView(choice);
        }

        if (hasCustomInput(q)) {
            createCustomChoice(q.getOther());
        } else {
            // Without a custom row below the group, the bottom spacing is applied to the group
            // itself.
            answerRoot.setPadding(0, 0, 0,
                    (int) getResources().getDimension(R.dimen.choice_bottom_margin));
        }
    }

    @Override
    protected void displayAnswer(Question q, @NonNull Answer a) {
        // This loops over every choice, including the one excluded for custom input. That choice
        // has no button, so getChildAt returns null for it and it is skipped.
        for (int i = 0; i < q.getChoices().size(); i++) {
            if (q.getChoices()
                        .get(i)
                        .equals(a.getAnswer())) {
                RadioButton selected = (RadioButton) answerRoot.getChildAt(i);
                if (selected != null) {
                    selected.setChecked(true);
                }
            }
        }

        // When no button matches the stored text, it is treated as the custom response and copied
        // into the free-text field.
        if (answerRoot.getCheckedRadioButtonId() == -1) { // must be the custom response
            userChoice.setChecked(true);
            userAnswer.setText(a.getAnswer());
        }

        runResponsePreValidation();
    }

    @Override
    protected Answer buildAnswer(Answer answer) {
        int selectID = answerRoot.getCheckedRadioButtonId();

        // A checked custom choice takes priority. Its typed text becomes the answer, and no
        // profile value is set.
        if (hasCustomChoice()) {
            answer.setAnswer(userAnswer.getText()
                                     .toString());
        } else {
            RadioButton button = answerRoot.findViewById(selectID);
            answer.setAnswer(button.getText()
                                     .toString());
            Object tag = button.getTag();
            if (tag instanceof ProfileChoice) {
                // Buttons without a ProfileChoice tag leave the answer's profile value as it was.
                answer.setProfileValue(((ProfileChoice) tag).getProfileValue());
            }
        }
        return answer;
    }

    @Override
    protected boolean preValidateResponse(Question question) {
        // The validator receives whether custom is chosen, the group's checked ID (-1 when none)
        // and the typed text, which is "" when there is no custom field.
        SingleChoiceValidator singleChoiceValidator = new SingleChoiceValidator(hasCustomChoice(),
                answerRoot.getCheckedRadioButtonId(), getCustomAnswer());

        return super.preValidateResponse(question) && singleChoiceValidator.isValid();
    }

    //region Helper methods

    private void createCustomChoice(String hint) {
        LinearLayout choiceLayout = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.component_profile_choice_custom, answerContainer, false);
        userChoice = choiceLayout.findViewById(R.id.user_answer_radiobutton);
        // The custom button lives outside answerRoot, so its own listener must clear the group
        // when it is checked.
        userChoice.setOnCheckedChangeListener(userChoiceListener);

        userAnswer = choiceLayout.findViewById(R.id.user_answer_edittext);
        userAnswer.setHint(hint);
        userAnswer.addTextChangedListener(inputWatcher);

        answerContainer.addView(choiceLayout);
    }

    private String getCustomAnswer() {
        return userAnswer != null ? userAnswer.getText()
                                             .toString() : "";
    }

    private boolean hasCustomInput(Question q) {
        return !TextUtils.isEmpty(q.getOther());
    }

    private boolean hasCustomChoice() {
        return userChoice != null && userChoice.isChecked();
    }

    /**
     * Returns the profile value whose choice text equals the given choice. It falls back to the
     * choice text itself when the list is null or nothing matches.
     */
    private String convertChoiceToProfileValue(Question question, String choice) {
        List<ProfileChoice> profileChoices = question.getProfileChoices();
        if (profileChoices != null) {
            for (ProfileChoice profileChoice : profileChoices) {
                if (profileChoice.getChoice()
                            .equals(choice)) {
                    return profileChoice.getProfileValue();
                }
            }
        }
        return choice;
    }

    //endregion

    //region Listeners

    CompoundButton.OnCheckedChangeListener userChoiceListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (userChoice.isChecked()) {
                        if (answerRoot.getCheckedRadioButtonId() != -1) {
                            // clearCheck fires choiceListener, which unchecks userChoice because
                            // it is still checked. The following setChecked(true) re-checks it; on
                            // that nested call the group is empty, so the clear does not repeat.
                            answerRoot.clearCheck();
                            userChoice.setChecked(true);
                        }
                    }
                    runResponsePreValidation();
                    // Checking or unchecking the custom choice also dismisses the soft keyboard.
                    KeyboardKtxKt.hideKeyboard(ProfileFragment.this);
                }
            };

    RadioGroup.OnCheckedChangeListener choiceListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Picking a group button, or clearCheck reporting -1, unchecks the custom choice. This
            // keeps one selection between the two controls.
            if (hasCustomChoice()) {
                userChoice.setChecked(false);
            }
            runResponsePreValidation();
        }
    };

    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-validates on every keystroke so the next button follows the typed custom text.
            runResponsePreValidation();
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    //endregion
}
