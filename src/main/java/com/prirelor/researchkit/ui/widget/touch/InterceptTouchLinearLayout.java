/*
 * LinearLayout that offers each touch event to a pluggable listener before its own handling. It
 * records whether a child asked not to be intercepted and passes that flag to the listener. The
 * listener's wish to intercept counts only while no child has asked that. A listener that never
 * handles anything stands in when none is set, so the calls need no null checks.
 */
package com.prirelor.researchkit.ui.widget.touch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * {@link LinearLayout} with added functionality of intercepting touch events at the view level.
 */
public class InterceptTouchLinearLayout extends LinearLayout implements InterceptTouchLayout {

    /**
     * Returns false for every event, so the layout acts like a plain LinearLayout until a real
     * listener is set.
     */
    private static final InterceptTouchLayout.OnInterceptTouchEventListener DUMMY_LISTENER = new DummyInterceptTouchEventListener();

    private OnInterceptTouchEventListener mInterceptTouchEventListener = DUMMY_LISTENER;

    private boolean mDisallowIntercept;

    public InterceptTouchLinearLayout(Context context) {
        super(context);
    }

    public InterceptTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public InterceptTouchLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Passes the request up as the framework expects and keeps a copy for the listener.
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        mDisallowIntercept = disallowIntercept;
    }

    @Override
    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener) {
        mInterceptTouchEventListener = listener != null ? listener : DUMMY_LISTENER;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Each gesture starts with ACTION_DOWN, so a refusal from the last gesture must not carry
        // over.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDisallowIntercept = false;
        }
        // The listener is called even while intercepting is refused and is told so through the
        // flag. If it returns true while a child has refused, the result falls back to super.
        return (mInterceptTouchEventListener.onInterceptTouchEvent(this, ev, mDisallowIntercept)
                && !mDisallowIntercept)
                || super.onInterceptTouchEvent(ev);
    }

    /**
     * The listener gets the event first; super handles it only when the listener returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mInterceptTouchEventListener.onTouchEvent(this, event)
                || super.onTouchEvent(event);
    }
}
