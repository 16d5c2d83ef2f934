package com.galvirex.health.main.view.widget;

/**
 * Told which column of a statistical table view the touch selection is on.
 */
public interface OnTouchPosition {

    /**
     * @param position index of the selected column
     */
    void onSelect(int position);
}
