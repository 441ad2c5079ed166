/*
 * An ObservableScrollView that forwards each scroll position change to at most one listener, after
 * the superclass has handled it. Setting a new listener replaces the old one, and setting null
 * stops the notifications.
 */
package com.qualafen.prirelor.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ExtendedScrollView extends ObservableScrollView {
    private ScrollViewListener scrollViewListener = null;

    public ExtendedScrollView(Context context) {
        super(context);
    }

    public ExtendedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExtendedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so any handling it does is finished before the listener is
        // called.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Receives the view that scrolled, its new left and top offsets, and its previous ones.
     */
    public interface ScrollViewListener {
        public void onScrollChanged(ExtendedScrollView scrollView, int l, int t, int oldl, int oldt);
    }
}
