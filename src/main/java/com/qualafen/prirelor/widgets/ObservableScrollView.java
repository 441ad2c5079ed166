/*
 * A ScrollView with the three standard constructors, so it can be made in code or inflated from
 * layout XML with or without a default style. It adds no behaviour of its own.
 */
package com.qualafen.prirelor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A vertical scroll view whose subclasses follow its scroll offset through onScrollChanged.
 */
public class ObservableScrollView extends ScrollView {
    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
