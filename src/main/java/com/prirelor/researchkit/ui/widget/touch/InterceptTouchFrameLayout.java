/*
 * Lets an outside listener decide both touch interception and touch handling, and falls back to
 * FrameLayout's behaviour when the listener declines. A child's disallow request is passed up to
 * the parent and also remembered here. While that request is set, the listener's wish to intercept
 * is ignored.
 */
package com.prirelor.researchkit.ui.widget.touch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * {@link FrameLayout} with added functionality of intercepting touch events at the view level.
 */
public class InterceptTouchFrameLayout extends FrameLayout implements InterceptTouchLayout {

    /**
     * A no-op listener stands in for no listener, so the touch methods never need a null check.
     */
    private static final InterceptTouchLayout.OnInterceptTouchEventListener DUMMY_LISTENER = new DummyInterceptTouchEventListener();

    private OnInterceptTouchEventListener mInterceptTouchEventListener = DUMMY_LISTENER;

    private boolean mDisallowIntercept;

    public InterceptTouchFrameLayout(Context context) {
        super(context);
    }

    public InterceptTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public InterceptTouchFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        // Remembered for onInterceptTouchEvent, which passes the value to the listener and also
        // uses it as a veto.
        mDisallowIntercept = disallowIntercept;
    }

    @Override
    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener) {
        mInterceptTouchEventListener = listener != null ? listener : DUMMY_LISTENER;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The listener is always asked first. For example, if the listener returns true while
        // disallow is set, the result is super's answer. If the listener returns true and disallow
        // is clear, the layout intercepts.
        return (mInterceptTouchEventListener.onInterceptTouchEvent(this, ev, mDisallowIntercept)
                && !mDisallowIntercept)
                || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the listener consumes the event, FrameLayout's own handling is skipped.
        return mInterceptTouchEventListener.onTouchEvent(this, event)
                || super.onTouchEvent(event);
    }
}
