/* Stand-in for RangeSeekBar (com.jaygoo.widget), not served by any registry: only what this project calls. */
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A RangeSeekBar laid out vertically: the minimum at the bottom, dragged up and down. */
public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
