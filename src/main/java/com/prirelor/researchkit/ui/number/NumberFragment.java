/*
 * Shows a number question as a single text field and saves whatever text it holds as the answer.
 * Each edit re-runs pre-validation, which passes only the text length to NumberValidator on top of
 * the base checks. When the field loses focus while empty, its hint is set from the number hint
 * string resource.
 */
package com.prirelor.researchkit.ui.number;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.utils.validation.NumberValidator;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NumberFragment extends Hilt_NumberFragment {

  private EditText numberInput;

  public static NumberFragment newInstance(long questionId) {
    final NumberFragment fragment = new NumberFragment();
    fragment.setArguments(buildArgs(questionId));
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_number, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    questionContent = view.findViewById(R.id.sv_content);
    numberInput = view.findViewById(R.id.number_input);
    // Both listeners are attached only after numberInput is found, since both read it.
    numberInput.addTextChangedListener(textWatcher);
    numberInput.setOnFocusChangeListener(editTextFocus);
  }

  @Override
  protected void displayQuestion(Question question) {
    // Currently not in use
  }

  @Override
  protected void displayAnswer(Question question, Answer answer) {
    // Putting the stored text back also fires textWatcher, so pre-validation runs on the restored
    // value.
    numberInput.setText(String.format("%s", answer.getAnswer()));
  }

  @Override
  protected Answer buildAnswer(Answer answer) {
    // The field text is saved as is, with no parsing or trimming.
    answer.setAnswer(String.format("%s", numberInput.getText().toString()));
    return answer;
  }

  @Override
  protected boolean preValidateResponse(Question question) {
    // Only the character count reaches the validator, so the value itself is not checked here;
    // e.g. an empty field passes a length of 0.
    final NumberValidator validator = new NumberValidator(numberInput.getText().toString().length());
    return super.preValidateResponse(question) && validator.isValid();
  }

  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Currently not in use
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      runResponsePreValidation();
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Currently not in use
    }
  };

  View.OnFocusChangeListener editTextFocus = new View.OnFocusChangeListener() {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      // The hint is reset only when focus leaves an empty field; a field with text keeps its
      // current hint.
      if (!hasFocus && numberInput.getText().toString().length() == 0) {
        String string = getResources().getString(R.string.string_number_hint);

        numberInput.setHint(string);
      }
    }
  };
}
