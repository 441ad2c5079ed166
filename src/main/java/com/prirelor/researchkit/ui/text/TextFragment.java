package com.prirelor.researchkit.ui.text;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.core.features.FeatureFlag;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.DefaultOnBlockedListener;
import com.prirelor.researchkit.utils.validation.TextValidator;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Fragment used to display a short answer question.
 */

@AndroidEntryPoint
public class TextFragment extends Hilt_TextFragment {

    /**
     * Arguments go in the fragment's Bundle rather than a constructor, so the id survives
     * re-creation of the fragment by the system.
     */
    public static TextFragment newInstance(long id) {
        TextFragment textFragment = new TextFragment();
        Bundle args = buildArgs(id);
        textFragment.setArguments(args);
        return textFragment;
    }

    private BkEditText mAnswerText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text, container, false);
    }

    /**
     * Sets the question content view and mAnswerText with its listeners
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        questionContent = view.findViewById(R.id.sv_content);
        // Looked up through getView(), which is only non-null once onCreateView has returned the
        // inflated layout, as it has by this callback.
        mAnswerText = (BkEditText) getView().findViewById(R.id.text_answer);
        mAnswerText.setOnFocusChangeListener(editTextFocus);
        mAnswerText.addTextChangedListener(validateAnswer);
        // Blocked input, such as a paste when pasting is off, is reported through a dialog shown
        // in this fragment's child fragment manager.
        mAnswerText.setOnBlockedListener(new DefaultOnBlockedListener(getChildFragmentManager()));
    }

    /**
     * Enables or blocks pasting into mAnswerText for the question
     * @param question
     */
    @Override
    protected void displayQuestion(@NonNull Question question) {
        // With the flag off, pasting is always allowed whatever the question says; the
        // per-question setting only applies while BlockPasting is enabled.
        if(FeatureFlag.BlockPasting.isEnabled()) {
            boolean pasteEnabled = question.getPasteEnabled();
            mAnswerText.enablePasting(pasteEnabled);
        } else {
            mAnswerText.enablePasting(true);
        }
    }


    /**
     * Display the question answer
     * @param question
     * @param answer
     */
    @Override
    protected void displayAnswer(@NonNull Question question, @NonNull Answer answer) {
        // A null answer is shown as an empty field rather than formatted into the text "null"
        // by "%s".
        String name = answer.getAnswer() == null ? "" : String.format("%s",answer.getAnswer());
        mAnswerText.setText(name);
        // setText already fires the text watcher, so validation runs at least once; this explicit
        // call keeps the result in step with the restored answer.
        runResponsePreValidation();
    }

    /**
     * Set the mAnswerText text as the answer
     * @param answer
     */
    @Override
    protected Answer buildAnswer(@NonNull Answer answer) {
        answer.setAnswer(mAnswerText.getText().toString());
        return answer;
    }

    /**
     * Validate the entered answer text
     * @param question
     * @return
     */
    @Override
    protected boolean preValidateResponse(@Nullable Question question) {
        // Built from the current field text on every call, so the result always reflects what is
        // typed now.
        TextValidator validator = new TextValidator(mAnswerText.getText().toString());

        // Both checks must pass; the parent's rules are checked first and the text validator
        // second.
        return super.preValidateResponse(question) && validator.isValid();
    }

    /**
     * Invoke runResponsePreValidation() for every text change
     */
    TextWatcher validateAnswer = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

            // Runs on every keystroke, paste or setText call, so validation must stay cheap.
            runResponsePreValidation();
        }
    };

    /**
     * Show the hint text when focus is lost with no answer entered
     */
    View.OnFocusChangeListener editTextFocus = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only acts on losing focus, and only when the field is empty; a field that still
            // holds text keeps its current hint.
            if (!hasFocus) {
                if(mAnswerText.getText().toString().length() == 0) {
                    mAnswerText.setHint(getResources().getString(R.string.string_short_answer_hint));
                }
            }
        }
    };

}
