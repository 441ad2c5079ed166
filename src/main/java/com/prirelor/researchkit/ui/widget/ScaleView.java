/*
 * Scale input made of a SeekBar, a value text and min and max labels. The SeekBar always runs from
 * 0, so progress is stored as value minus min and read back as progress plus min. A set flag tells
 * a chosen value apart from a cleared one. A user drag and a direct setValue call both update the
 * text and notify the optional listener.
 */
package com.prirelor.researchkit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirelor.researchkit.R;

/**
 * Custom view for scale questions
 */
public class ScaleView extends LinearLayout {

    private TextView outputView;
    private SeekBar inputView;
    /**
     * False until a value is chosen; clearValue resets it and getValue returns -1 while it is
     * false.
     */
    private boolean set;
    private int min;
    private int max;

    private TextView minText;
    private TextView maxText;
    private ValueChangeListener valueChangeListener;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    /**
     * Starts with the range 0 to 10 and no value. The sample value 3 is set only when isInLayout()
     * reports a layout pass in progress.
     */
    private void init() {
        inflate(getContext(), R.layout.view_scale, this);

        outputView = findViewById(R.id.value_output);
        inputView = findViewById(R.id.value_input);
        minText = findViewById(R.id.min_label);
        maxText = findViewById(R.id.max_label);

        setRange(0, 10);
        clearValue();
        if (isInLayout()) {
            setValue(3);
        }

        inputView.setOnSeekBarChangeListener(changeListener);
    }

    private SeekBar.OnSeekBarChangeListener changeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setValue calls setProgress, which fires this callback again with fromUser false;
            // returning here keeps that from looping back into setValue.
            if (!fromUser) {
                return;
            }

            // With min 1 and progress 4 the value is 5.
            setValue(progress + min);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    /**
     * The bar's max becomes the span, so a range of 1 to 7 gives progress 0 to 6. A value already
     * set is neither cleared nor rechecked.
     */
    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
        minText.setText(Integer.toString(min));
        maxText.setText(Integer.toString(max));
        inputView.setMax(max - min);
    }

    public void clearValue() {
        outputView.setText("--");
        set = false;
    }

    /**
     * The value is not checked against the range here; the text shows it as given while the bar
     * takes value minus min.
     */
    public void setValue(int value) {
        outputView.setText(Integer.toString(value));
        inputView.setProgress(value - min);
        set = true;

        callValueChange(value);
    }

    /**
     * Reads the value back from the bar rather than the text, adding min back.
     */
    public int getValue() {
        if (set) {
            return inputView.getProgress() + min;
        }

        return -1;
    }

    private void callValueChange(int value) {
        if (valueChangeListener != null) {
            valueChangeListener.onValueChanged(value);
        }
    }

    public interface ValueChangeListener {
        void onValueChanged(int value);
    }
}
