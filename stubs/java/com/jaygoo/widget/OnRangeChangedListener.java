/* Stand-in for RangeSeekBar (com.jaygoo.widget), not served by any registry: only what this project calls. */
package com.jaygoo.widget;

/** Told when a RangeSeekBar's value changes and when a drag on it starts and ends. */
public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
