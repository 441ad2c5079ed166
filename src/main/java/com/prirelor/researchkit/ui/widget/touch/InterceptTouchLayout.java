package com.prirelor.researchkit.ui.widget.touch;

import android.view.MotionEvent;

/**
 * Provides a broader interface for intercepting touch events
 */
public interface InterceptTouchLayout {

    /**
     * Listener to intercept touch events
     */
    interface OnInterceptTouchEventListener {

        /**
         * Allows user to intercept touch event.
         *
         * @param layout             The layout this call originated from
         * @param event              The MotionEvent
         * @param disallowIntercept  Whether RequestDisallowInterceptTouchEvent was called
         * @return                   Whether this value was handled
         */
        boolean onInterceptTouchEvent(InterceptTouchLayout layout, MotionEvent event, boolean disallowIntercept);

        /**
         * Allows user to intercept touch event.
         *
         * @param layout The layout this call originated from
         * @param event  The MotionEvent
         * @return       Whether this value was handled
         */
        boolean onTouchEvent(InterceptTouchLayout layout, MotionEvent event);
    }

    /**
     * Sets listener to intercept touch events. Set to null to remove listener
     *
     * @param listener  The listener
     */
    void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener);

    /**
     * No-op listener that returns false from both calls, so the layout's default handling always
     * runs. It stands in for null, so callers need no null checks.
     */
    final class DummyInterceptTouchEventListener implements OnInterceptTouchEventListener {

        @Override
        public boolean onInterceptTouchEvent(InterceptTouchLayout layout, MotionEvent event, boolean disallowIntercept) {
            return false;
        }

        @Override
        public boolean onTouchEvent(InterceptTouchLayout layout, MotionEvent event) {
            return false;
        }
    }
}
