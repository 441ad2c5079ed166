/*
 * Shows a question as an integer scale and converts between the scale's selection and the Answer's
 * string field. onViewCreated looks up the scale and content views. onStart attaches a listener
 * that reruns response pre-validation on every value change, and onStop detaches it.
 * displayQuestion sets the range from the question's minimum and maximum, displayAnswer parses the
 * stored string into the scale, and buildAnswer writes the selection back, with -1 from the scale
 * meaning nothing is selected.
 */
package com.prirelor.researchkit.ui.scale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.widget.ScaleView;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ScaleFragment extends Hilt_ScaleFragment {

    private ScaleView scaleView;
    /**
     * Kept as a field so the same listener object is attached in onStart and cleared in onStop.
     */
    private final ScaleView.ValueChangeListener valueChangeListener = value -> runResponsePreValidation();


    /**
     * The arguments come from the inherited buildArgs, so the question id travels in the
     * fragment's argument bundle.
     */
    public static ScaleFragment newInstance(long questionId) {
        ScaleFragment fragment = new ScaleFragment();
        fragment.setArguments(buildArgs(questionId));
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scale, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scaleView = view.findViewById(R.id.scale_view);
        // questionContent is an inherited field, assigned here from the layout's content view.
        questionContent = view.findViewById(R.id.sv_content);
    }

    @Override
    public void onStart() {
        super.onStart();
        scaleView.setValueChangeListener(valueChangeListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching while stopped means value changes no longer trigger validation until the next
        // onStart.
        scaleView.setValueChangeListener(null);
    }

    @Override
    protected void displayQuestion(@NonNull Question question) {
        scaleView.setRange(question.getMinimum(), question.getMaximum());
    }

    @Override
    protected void displayAnswer(@NonNull Question question, @NonNull Answer answer) {
        String value = answer.getAnswer();
        if (value == null) {
            scaleView.clearValue();
        } else {
            try {
                // For example, "7" selects 7, while "abc" or "" throws NumberFormatException and
                // the catch clears the scale. A malformed stored answer therefore shows as
                // unselected instead of crashing.
                int intValue = Integer.parseInt(value);
                scaleView.setValue(intValue);
            } catch (Exception e) {
                scaleView.clearValue();
            }
        }
    }

    @NonNull
    @Override
    protected Answer buildAnswer(@NonNull Answer answer) {
        int i = scaleView.getValue();
        // For example, a selection of 4 is stored as "4", while -1 is stored as null.
        answer.setAnswer(i == -1 ? null : Integer.toString(i));
        return answer;
    }

    @Override
    protected boolean preValidateResponse(Question question) {
        // Passes only when the inherited checks pass and a value is selected. The && short-circuit
        // skips reading the scale when the base check already fails.
        return super.preValidateResponse(question) && scaleView.getValue() != -1;
    }
}
