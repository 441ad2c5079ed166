/*
 * A RecyclerView that caps vertical fling speed before the normal fling runs, and that ignores
 * NullPointerException thrown while stopping a scroll. setMaxFlingY sets both bounds as one
 * magnitude, and fling reads them on every call.
 */
package com.qualafen.prirelor.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomFlingRecyclerView extends RecyclerView {
    int mMaxFlingPositiveY = 5000;
    int mMaxFlingNegativeY = -5000;

    public CustomFlingRecyclerView(Context context) {
        this(context, null);
    }

    public CustomFlingRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFlingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxFlingY(int maxFlingY) {
        mMaxFlingPositiveY = maxFlingY;
        mMaxFlingNegativeY = -maxFlingY;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // With the default bounds, a velocityY of 8000 becomes 5000 and -7000 becomes -5000, while
        // values in between and velocityX pass through unchanged.
        if (velocityY > mMaxFlingPositiveY) {
            velocityY = mMaxFlingPositiveY;
        } else if (velocityY < mMaxFlingNegativeY) {
            velocityY = mMaxFlingNegativeY;
        }
        return super.fling(velocityX, velocityY);
    }

    @Override
    public void stopScroll() {
        try {
            super.stopScroll();
        } catch (NullPointerException ex) {
            // ignored on purpose
        }
    }
}
