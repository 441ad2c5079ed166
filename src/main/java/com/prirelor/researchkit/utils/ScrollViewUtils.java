/*
 * Tests whether a child view lies wholly inside the scroll view's visible window by comparing both
 * rectangles in the scroll view's coordinates.
 */
package com.prirelor.researchkit.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class ScrollViewUtils {

    private ScrollViewUtils() {
    }

    /**
     * Whether the whole of the view lies inside the visible part of the scroll view.
     */
    public static boolean isViewFullyVisible(ViewGroup scrollView, View view) {
        Rect scrollBounds = new Rect();
        // Includes the current scroll offset, so this is the visible window.
        scrollView.getDrawingRect(scrollBounds);

        Rect viewBounds = new Rect();
        view.getDrawingRect(viewBounds);
        // Takes the view into the scroll view's coordinates; the view must be a descendant.
        scrollView.offsetDescendantRectToMyCoords(view, viewBounds);

        return scrollBounds.contains(viewBounds);
    }
}
