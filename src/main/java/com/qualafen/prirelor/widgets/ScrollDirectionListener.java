package com.qualafen.prirelor.widgets;

/**
 * A callback interface to be notified when a scroll up or scroll down event takes place.
 */
public interface ScrollDirectionListener {

    /**
     * Called when a scroll down event has occurred.
     */
    public void onScrollDown();

    /**
     * Called when a scroll up event has occurred.
     */
    public void onScrollUp();
}
