/*
 * Shows a free-text answer field with a live character counter and feeds its text into the base
 * question fragment's answer and validation flow. onViewCreated attaches a watcher to the field.
 * The watcher re-runs pre-validation on every edit and redraws the counter once the edit is done.
 * displayQuestion decides whether pasting is allowed, and displayAnswer restores stored text.
 * buildAnswer copies the current text into the Answer, and preValidateResponse combines the base
 * check with ShortResponseValidator.
 */
package com.prirelor.researchkit.ui.shortresponse;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.core.features.FeatureFlag;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.DefaultOnBlockedListener;
import com.prirelor.researchkit.ui.text.BkEditText;
import com.prirelor.researchkit.utils.validation.ShortResponseValidator;

import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ShortResponseFragment extends Hilt_ShortResponseFragment {

    /**
     * Typed length over the limit, so 12 characters with a limit of 150 shows "12/150".
     */
    private static final String FORMAT_COUNTER = "%d/%d";

    private int maxLength;
    private TextView counter;

    private BkEditText answerText;

    public static ShortResponseFragment newInstance(long questionId) {
        ShortResponseFragment fragment = new ShortResponseFragment();
        fragment.setArguments(buildArgs(questionId));
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_short_response, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The limit must be read before updateCounter runs at the end of this method, or the
        // counter would show 0 as the maximum.
        maxLength = getResources().getInteger(R.integer.short_response_maximum_text_length);
        counter = view.findViewById(R.id.counter);
        answerText = view.findViewById(R.id.text_answer);
        questionContent = view.findViewById(R.id.sv_content);
        answerText.addTextChangedListener(validateAnswer);
        answerText.setOnFocusChangeListener(editTextFocus);
        answerText.setOnBlockedListener(new DefaultOnBlockedListener(getChildFragmentManager()));
        // Draws the counter once from the field's current text, so it is visible before the first
        // edit.
        updateCounter();
    }

    @Override
    protected void displayQuestion(Question question) {
        // With the flag off, pasting is always allowed; with it on, the question's own paste
        // setting decides.
        if (FeatureFlag.BlockPasting.isEnabled()) {
            boolean pasteEnabled = question.getPasteEnabled();
            answerText.enablePasting(pasteEnabled);
        } else {
            answerText.enablePasting(true);
        }
    }

    @Override
    protected void displayAnswer(Question question, Answer answer) {
        // A null stored answer is shown as an empty field rather than passing null to setText.
        answerText.setText(answer.getAnswer() == null ? "" : String.format("%s", answer.getAnswer()));
        runResponsePreValidation();
    }

    @Override
    protected Answer buildAnswer(Answer answer) {
        answer.setAnswer(answerText.getText().toString());
        return answer;
    }

    @Override
    protected boolean preValidateResponse(Question question) {
        // The validator is rebuilt from the current text on each call, so it reflects the latest
        // edit; the base check runs first and short-circuits.
        final ShortResponseValidator validator = new ShortResponseValidator(answerText.getText().toString());
        return super.preValidateResponse(question) && validator.isValid();
    }

    /**
     * onTextChanged re-validates during the edit, and afterTextChanged refreshes the counter once
     * the text is final.
     */
    TextWatcher validateAnswer = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            runResponsePreValidation();
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateCounter();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    /**
     * Sets the hint again whenever focus leaves the field while it is empty.
     */
    View.OnFocusChangeListener editTextFocus = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus && answerText.getText().toString().length() == 0) {
                answerText.setHint(getResources().getString(R.string.string_short_answer_hint));
            }
        }
    };

    private void updateCounter() {
        // Locale.US keeps the counter digits in ASCII whatever the device locale is.
        counter.setText(String.format(Locale.US, FORMAT_COUNTER, answerText.getText().length(), maxLength));
    }
}
